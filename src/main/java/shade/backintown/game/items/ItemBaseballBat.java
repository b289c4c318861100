package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.BaseballBat;

/**
 * ItemBaseballBat class, represents a baseballbat item
 */
public class ItemBaseballBat extends Item {
    public ItemBaseballBat() {
        super("ItemBaseballBat");
        setTexture("baseballbat.png");
    }

    /**
     * Instantiate element with another ItemBaseballBat
     *
     * @param itemBaseballBat other baseballbat
     */
    public ItemBaseballBat(ItemBaseballBat itemBaseballBat) {
        // Shares the source item's position rectangle and texture.
        super(itemBaseballBat);
    }


    /**
     * Replaces the second weapon with a new baseball bat; the weapon in hand is kept.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new BaseballBat());
    }
}
