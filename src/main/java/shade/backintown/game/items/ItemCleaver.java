package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Cleaver;

/**
 * ItemCleaver class, represents a cleaver item
 */
public class ItemCleaver extends Item {
    public ItemCleaver() {
        super("ItemCleaver");
        setTexture("cleaver.png");
    }

    /**
     * Instantiate element with another ItemCleaver
     *
     * @param itemCleaver other ItemCleaver
     */
    public ItemCleaver(ItemCleaver itemCleaver) {
        // Shares the source item's position rectangle and texture.
        super(itemCleaver);
    }


    /**
     * Puts a new cleaver in the second slot, keeping the weapon in hand.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Cleaver());
    }
}
