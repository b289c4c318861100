package shade.backintown.game.items;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.Utils;
import shade.backintown.game.characters.playable.Psycho;

/**
 * WeaponSpawn class, represents a weapon spawn
 */
public class WeaponSpawn extends Item {
    public WeaponSpawn() {
        super("WeaponSpawn");
        setTexture("weaponSpawn.png");
    }

    /**
     * Instantiate element with another WeaponSpawn
     *
     * @param weaponSpawn other WeaponSpawn
     */
    public WeaponSpawn(WeaponSpawn weaponSpawn) {
        super(weaponSpawn);
    }

    @Override
    public void effet(Psycho psycho) {
        // Draws a weapon index from 2 to countWeapons() inclusive, so indexes 0 and 1 never spawn.
        psycho.setSecond(Utils.getWeaponFromName(Utils.getNameFromWeaponIndex(MathUtils.random(2, Utils.countWeapons()))));
    }
}
