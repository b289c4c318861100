package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Shotgun;

/**
 * ItemShotgun class, represents a ItemShotgun item
 */
public class ItemShotgun extends Item {
    public ItemShotgun() {
        super("ItemShotgun");
        setTexture("shotgun.png");
    }

    /**
     * Instantiate element with another ItemShotgun
     *
     * @param itemShotgun other ItemShotgun
     */
    public ItemShotgun(ItemShotgun itemShotgun) {
        // Shares the source item's position rectangle and texture.
        super(itemShotgun);
    }


    /**
     * Puts a new shotgun in the second slot; the weapon in hand stays.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Shotgun());
    }
}
