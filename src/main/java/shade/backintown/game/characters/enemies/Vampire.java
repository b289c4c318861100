package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.ItemVampireFangs;
import shade.backintown.game.weapons.VampireFangs;
import shade.backintown.game.weapons.Weapon;

/**
 * Vampire class, a Vampire is an enemy which you can face
 */
public class Vampire extends Enemy {
    protected int _alertedOnPunches;
    protected boolean _hasAttacked;
    protected int _alertScope;

    public Vampire() {
        // In the line below, MathUtils.random(10) draws 0 to 10 inclusive, so 3 of 11 draws (about
        // 27%) leave the Vampire walking.
        super("Vampire");
        /** About 30% that the Vampire walk */
        _isStatic = MathUtils.random(10) >= 3;
        _isAlerted = false;
        _weapon = new VampireFangs();
        _hasAttacked = false;
        // The Vampire only reacts to alert() while its x is below this value, drawn between 300
        // and 800 inclusive.
        _alertScope = MathUtils.random(300, 800);
        setItem(new ItemVampireFangs());
    }

    /**
     * Activate Artificial Intelligence
     *
     * @return true if the Vampire is alive and alerted
     */
    @Override
    public boolean ai() {
        // Returns true only when alive and alerted; a static Vampire stays in place either way.
        if (!_isDying) {
            if (!_isAlerted) {
                if (!_isStatic) {
                    walk();
                }
                return false;
            } else {
                if (!_isStatic) {
                    walk(3);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Alert the Vampire and adapt the Enemy behavior
     *
     * @param weapon Weapon that the player is using
     */
    @Override
    public void alert(Weapon weapon) {
        // The branch below runs only in scope and alive, but the check at the end runs always, so
        // an earlier alert still unfreezes it.
        if (getX() < _alertScope && _isDying == false) {
            /** 100% that he is alerted on gun, hammer, nightstick, baseball bat or TMP */
            if (weapon.getName().equals("Gun")
                    || weapon.getName().equals("Hammer")
                    || weapon.getName().equals("Nightstick")
                    || weapon.getName().equals("Baseball Bat")
                    || weapon.getName().equals("TMP")) {
                _isAlerted = true;
            /** 50% that he is alerted with dirty knife and 20% with clean knife */
            } else if (weapon.getName().equals("Knife")) {
                if (weapon.isDirty()) {
                    // random(1, 10) > 5 passes for 5 of 10 values (50%), and > 8 for 2 of 10
                    // (20%).
                    if (MathUtils.random(1, 10) > 5) {
                        _isAlerted = true;
                    }
                } else {
                    if (MathUtils.random(1, 10) > 8) {
                        _isAlerted = true;
                    }
                }
            /** Alerted after more than 10 punches or bottle hits */
            } else if (weapon.getName().equals("Punch")
                    || weapon.getName().equals("Bottle")) {
                // The counter grows on every in-scope punch or bottle hit and alerts from the 11th
                // on; below that it clears any earlier alert.
                if (++_alertedOnPunches > 10) {
                    _isAlerted = true;
                } else {
                    _isAlerted = false;
                }
            } else {
                // Any weapon name not listed above alerts at once.
                _isAlerted = true;
            }
        }

        // Once alerted the Vampire never becomes static again.
        if (_isAlerted) {
            _isStatic = false;
        }
    }

    /**
     * Make the Vampire attacking if player is close
     *
     * @param psycho
     * @return true if the Enemy hit the player
     */
    @Override
    public boolean attack(Psycho psycho) {
        boolean isHitting = false;

        if (!_isDying) {
            // The difference is not taken as an absolute value, so any negative gap also counts as
            // in range; a protected player is never hit.
            if ((_position.getX() - psycho.getX() < _weapon.getScope()
                    && psycho.getHit())) {
                isHitting = true;
            }
            _isAttacking = isHitting;
        } else {
            _isAttacking = false;
        }

        return isHitting;
    }
}
