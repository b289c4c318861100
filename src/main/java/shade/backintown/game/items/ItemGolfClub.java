package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.GolfClub;

/**
 * ItemGolfClub class, represents a golfclub item
 */
public class ItemGolfClub extends Item {
    public ItemGolfClub() {
        super("ItemGolfClub");
        setTexture("golfclub.png");
    }

    /**
     * Instantiate element with another ItemGolfClub
     *
     * @param itemGolfClub other ItemGolfClub
     */
    public ItemGolfClub(ItemGolfClub itemGolfClub) {
        // Shares the source item's position rectangle and texture.
        super(itemGolfClub);
    }


    /**
     * Puts a new golf club in the second slot; the weapon in hand stays.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new GolfClub());
    }
}
