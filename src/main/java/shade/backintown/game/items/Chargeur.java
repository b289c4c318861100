package shade.backintown.game.items;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Chargeur class, represents a reload increasing the weapon capacity
 */
public class Chargeur extends Item {
    public Chargeur() {
        super("Chargeur");
        setTexture("chargeur.png");
    }

    /**
     * Instantiate element with another Chargeur
     *
     * @param chargeur other Chargeur
     */
    public Chargeur(Chargeur chargeur) {
        super(chargeur);
    }

    /**
     * Take the chargeur
     *
     * @param psycho player taking the chargeur
     */
    @Override
    public void effet(Psycho psycho) {
        if (psycho.getWeapon().isDistance()) {
            // Capacity grows by 5 to 20 inclusive, then fills: max 30 plus 12 gives 42, then
            // ammo(42).
            psycho.getWeapon().setMaxAmmo(psycho.getWeapon().getMaxAmmo() + MathUtils.random(5, 20));
            psycho.getWeapon().ammo(psycho.getWeapon().getMaxAmmo());
        } else if (psycho.getSecond().isDistance()) {
            psycho.getSecond().setMaxAmmo(psycho.getSecond().getMaxAmmo() + MathUtils.random(5, 20));
            psycho.getSecond().ammo(psycho.getSecond().getMaxAmmo());
        }
    }
}
