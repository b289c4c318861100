package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Bottle;

/**
 * ItemBottle class, represents a bottle item
 */
public class ItemBottle extends Item {
    public ItemBottle() {
        super("ItemBottle");
        setTexture("bottle.png");
    }

    /**
     * Instantiate element with another ItemBottle
     *
     * @param itemBottle other ItemBottle
     */
    public ItemBottle(ItemBottle itemBottle) {
        // Shares the source item's position rectangle and texture.
        super(itemBottle);
    }


    /**
     * Puts a new bottle in the second slot, keeping the weapon in hand.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Bottle());
    }
}
