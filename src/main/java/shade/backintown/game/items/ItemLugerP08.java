package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.LugerP08;

/**
 * ItemLugerP08 class, represents a LugerP08 item
 */
public class ItemLugerP08 extends Item {
    public ItemLugerP08() {
        super("ItemLugerP08");
        setTexture("lugerp08.png");
    }

    /**
     * Instantiate element with another LugerP08
     *
     * @param itemLugerP08 other ItemLugerP08
     */
    public ItemLugerP08(ItemLugerP08 itemLugerP08) {
        // Shares the source item's position rectangle and texture.
        super(itemLugerP08);
    }


    /**
     * Puts a new LugerP08 in the second slot; the weapon in hand stays.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new LugerP08());
    }
}
