package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.VampireFangs;

/**
 * ItemVampireFangs class, represents a VampireFangs item
 */
public class ItemVampireFangs extends Item {
    public ItemVampireFangs() {
        super("ItemVampireFangs");
        setTexture("vampirefangs.png");
    }

    /**
     * Instantiate element with another VampireFangs
     *
     * @param itemVampireFangs other itemVampireFangs
     */
    public ItemVampireFangs(ItemVampireFangs itemVampireFangs) {
        // Shares the source item's position rectangle and texture.
        super(itemVampireFangs);
    }


    /**
     * Replaces the second weapon with new fangs; the weapon in hand is kept.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new VampireFangs());
    }
}
