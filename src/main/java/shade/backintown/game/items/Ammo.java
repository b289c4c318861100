package shade.backintown.game.items;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Ammo class, represents a reload
 */
public class Ammo extends Item {
    /**
     * Public field read by effet() and the copy constructor.
     */
    public int _ammo;

    /**
     * Instantiate element
     *
     * @param amount amount of ammos
     */
    public Ammo(int amount) {
        super("Ammo");

        // 1 uses ammo1, 2 to 10 use ammo2, and any other amount, including 0, negative or above
        // 10, uses ammo3.
        if (amount > 1 && amount <= 10) {
            setTexture("ammo2.png");
        } else if (amount == 1) {
            setTexture("ammo1.png");
        } else {
            setTexture("ammo3.png");
        }

        _ammo = amount;
    }

    /**
     * Instantiate element with another Ammo
     *
     * @param ammo other Ammo
     */
    public Ammo(Ammo ammo) {
        super(ammo);
        _ammo = ammo.getAmmo();
    }

    /**
     * Get ammos amount
     *
     * @return ammos amount
     */
    public int getAmmo() {
        return _ammo;
    }

    /**
     * Take the ammos
     *
     * @param psycho player taking the ammos
     */
    @Override
    public void effet(Psycho psycho) {
        // The held weapon is filled first unless full; otherwise the second gets it if ranged, and
        // else the ammo is lost.
        if (psycho.getWeapon().isDistance()) {
            if (!psycho.getWeapon().isMaxAmmo()) {
                psycho.getWeapon().ammo(_ammo);
            } else {
                if (psycho.getSecond().isDistance()) {
                    psycho.getSecond().ammo(_ammo);
                }
            }
        } else {
            if (psycho.getSecond().isDistance()) {
                psycho.getSecond().ammo(_ammo);
            }
        }
    }
}
