package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Knife;

/**
 * ItemKnife class, represents a knife item
 */
public class ItemKnife extends Item {
    public ItemKnife() {
        super("ItemKnife");
        setTexture("knife.png");
    }

    /**
     * Instantiate element with another knife
     *
     * @param itemKnife other ItemKnife
     */
    public ItemKnife(ItemKnife itemKnife) {
        // Shares the source item's position rectangle and texture.
        super(itemKnife);
    }


    /**
     * Puts a new knife in the second slot, keeping the weapon in hand.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Knife());
    }
}
