package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Nightstick;

/**
 * ItemNightstick class, represents a Nightstick item
 */
public class ItemNightstick extends Item {
    public ItemNightstick() {
        super("ItemNightstick");
        setTexture("nightstick.png");
    }

    /**
     * Instantiate element with another ItemNightstick
     *
     * @param itemNightstick other ItemNightstick
     */
    public ItemNightstick(ItemNightstick itemNightstick) {
        // Shares the source item's position rectangle and texture.
        super(itemNightstick);
    }


    /**
     * Replaces the second weapon with a new nightstick; the weapon in hand is kept.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Nightstick());
    }
}
