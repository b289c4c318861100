package shade.backintown.game.characters.playable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

import shade.backintown.game.weapons.Weapon;

/**
 * Playable class, base of the character controlled by the player
 */
public class Playable {
    protected TextureRegion _current;
    protected Weapon _second;
    protected Weapon _weapon;
    private long _life;
    protected Texture _origins;
    protected Rectangle _position;
    protected int _walkSpeed;

    public Playable(String spritesheet) {
        /** Start at 250 life */
        _life = 250;
        // The sprite sheet is loaded from the characters folder and freed in dispose().
        _origins = new Texture(Gdx.files.internal("characters/" + spritesheet));

        _position = new Rectangle();

        _walkSpeed = 10;
    }

    /**
     * Dispose all associated objects
     */
    public void dispose() {
        // Both weapons must be set before this runs, as a subclass constructor does.
        _origins.dispose();
        _weapon.dispose();
        _second.dispose();
    }

    /**
     * Get the walking speed
     *
     * @return walking speed
     */
    public int getSpeed() {
        // This is the walking speed in Playable, not the animation interval a subclass may keep.
        return _walkSpeed;
    }

    /**
     * Set the walking speed
     *
     * @param speed walking speed
     */
    public void setWalkSpeed(int speed) {
        _walkSpeed = speed;
    }

    /**
     * Set the playable position
     *
     * @param x
     * @param y
     */
    public void setPosition(int x, int y) {
        _position.x = x;
        _position.y = y;
    }

    /**
     * Set the playable size
     *
     * @param h height
     * @param w width
     */
    public void setSize(int h, int w) {
        // Height comes first, then width.
        _position.height = h;
        _position.width = w;
    }

    /**
     * Get x position
     *
     * @return x position
     */
    public float getX() {
        return _position.x;
    }

    /**
     * Get y position
     *
     * @return y position
     */
    public float getY() {
        return _position.y;
    }

    /**
     * Add value to x
     *
     * @param x
     */
    public void addX(float x) {
        _position.x += x;
    }

    /**
     * Add value to y
     *
     * @param y
     */
    public void addY(float y) {
        _position.y += y;
    }

    /**
     * Get Rectangle position
     *
     * @return position
     */
    public Rectangle getPosition() {
        // The live rectangle is returned, so changing it moves the character.
        return _position;
    }

    /**
     * Get the weapon that the player is using
     *
     * @return actual weapon
     */
    public Weapon getWeapon() {
        return _weapon;
    }

    /**
     * Set the weapon that the player is using
     *
     * @param weapon actual weapon
     */
    public void setWeapon(Weapon weapon) {
        _weapon = weapon;
    }

    /**
     * Get the second weapon which the player is not using
     *
     * @return second weapon
     */
    public Weapon getSecond() {
        return _second;
    }

    /**
     * Swap between _weapon & _second
     */
    public void swap() {
        // Both weapons must be non-null; the second-weapon flags are refreshed after the exchange.
        Weapon tmp = _weapon;
        _weapon = _second;
        _second = tmp;
        _weapon.setSecond(false);
        _second.setSecond(true);
    }

    /**
     * Set the second weapon
     *
     * @param weapon second weapon
     */
    public void setSecond(Weapon weapon) {
        // The given weapon must be non-null; it replaces the current second weapon and is flagged
        // as second.
        _second = weapon;
        _second.setSecond(true);
    }

    /**
     * Get the player's life
     *
     * @return life
     */
    public long getLife() {
        return _life;
    }

    /**
     * Make Playable take damages
     *
     * @param damages
     * @return remaining life
     */
    public long takeDamage(long damages) {
        // No clamping: life can drop below zero, and a negative amount raises it.
        _life -= damages;
        return _life;
    }

    /**
     * Make the player healing
     *
     * @param heal
     */
    public void heal(long heal) {
        // No cap is applied, so healing can go past the starting 250.
        _life += heal;
    }
}
