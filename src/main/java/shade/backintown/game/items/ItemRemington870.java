package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Remington870;

/**
 * ItemRemington870 class, represents a remington870 item
 */
public class ItemRemington870 extends Item {
    public ItemRemington870() {
        super("ItemRemington870");
        setTexture("remington870.png");
    }

    /**
     * Instantiate element with another Remington870
     *
     * @param itemRemington870 other ItemRemington870
     */
    public ItemRemington870(ItemRemington870 itemRemington870) {
        // Shares the source item's position rectangle and texture.
        super(itemRemington870);
    }

    /**
     * Replaces the second weapon with a new Remington870; the weapon in hand is kept.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Remington870());
    }
}
