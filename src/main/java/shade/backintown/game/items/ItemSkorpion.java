package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Skorpion;

/**
 * ItemSkorpion class, represents a Skorpion item
 */
public class ItemSkorpion extends Item {
    public ItemSkorpion() {
        super("ItemSkorpion");
        setTexture("skorpion.png");
    }

    /**
     * Instantiate element with another ItemSkorpion
     *
     * @param itemSkorpion other ItemSkorpion
     */
    public ItemSkorpion(ItemSkorpion itemSkorpion) {
        // Shares the source item's position rectangle and texture.
        super(itemSkorpion);
    }


    /**
     * Puts a new Skorpion in the second slot; the weapon in hand stays.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Skorpion());
    }
}
