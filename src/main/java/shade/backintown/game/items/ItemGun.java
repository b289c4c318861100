package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.weapons.Gun;

/**
 * ItemGun class, represents a gun item
 */
public class ItemGun extends Item {
    public ItemGun() {
        super("ItemGun");
        setTexture("gun.png");
    }

    /**
     * Instantiate element with another ItemGun
     *
     * @param itemGun other ItemGun
     */
    public ItemGun(ItemGun itemGun) {
        // Shares the source item's position rectangle and texture.
        super(itemGun);
    }


    /**
     * Puts a new gun in the second slot, keeping the weapon in hand.
     */
    @Override
    public void effet(Psycho psycho) {
        psycho.setSecond(new Gun());
    }
}
