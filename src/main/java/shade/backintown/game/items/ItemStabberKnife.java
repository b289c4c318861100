package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.StabberKnife;

/**
 * ItemStabberKnife class, represents a StabberKnife item
 */
public class ItemStabberKnife extends Item {
    public ItemStabberKnife() {
        super("ItemStabberKnife");
        setTexture("stabberknife.png");
    }

    /**
     * Instantiate element with another StabberKnife
     *
     * @param itemStabberKnife other ItemStabberKnife
     */
    public ItemStabberKnife(ItemStabberKnife itemStabberKnife) {
        // Shares the source item's position rectangle and texture.
        super(itemStabberKnife);
    }

    /**
     * Replaces the second weapon with a new StabberKnife; the weapon in hand is kept.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new StabberKnife());
    }
}
