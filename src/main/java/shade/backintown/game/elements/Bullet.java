package shade.backintown.game.elements;

import com.badlogic.gdx.math.Rectangle;

/**
 * Bullet class, represents bullet fired by a gun
 */
public class Bullet {
    private int _speed;
    private int _damages;
    private Rectangle _position;
    private String _from;
    private boolean _killsAnyway;

    /**
     * Instantiate element
     *
     * @param speed        rapidity
     * @param damages      amount of life taken from the target
     * @param x            position
     * @param y            position
     * @param from         who fire the bullet ?
     * @param killsAnyway  should the bullet kill the target
     */
    public Bullet(int speed, int damages, float x, float y, String from, boolean killsAnyway) {
        /** Set variables */
        _speed = speed;
        _damages = damages;
        // The rectangle keeps zero width and height; only its position is used.
        _position = new Rectangle();
        _position.setPosition(x, y);
        _from = from;
        _killsAnyway = killsAnyway;
    }

    /**
     * Move the bullet
     *
     * @return true if the bullet is exploded (leaves the environment)
     */
    public boolean move() {
        boolean isExploded = false;
        // Advances by _speed on every call, so speed is pixels per move() call.
        _position.x += _speed;
        // Only x >= 800 ends the bullet; the caller must drop it when true is returned.
        if (_position.x >= 800) {
            isExploded = true;
        }
        return isExploded;
    }

    /**
     * Set position
     *
     * @param x position
     * @param y position
     */
    public void setPosition(float x, float y) {
        _position.setPosition(x, y);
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
     * Get the rapidity
     *
     * @return rapidity
     */
    public int getSpeed() {
        return _speed;
    }

    /**
     * Get damages
     *
     * @return damages
     */
    public int getDamages() {
        return _damages;
    }

    /**
     * Get who fired the bullet
     *
     * @return who fired the bullet
     */
    public String from() {
        return _from;
    }

    /**
     * Can the bullet kill raw ?
     *
     * @return _killsAnyway
     */
    public boolean killsAnyway() {
        return _killsAnyway;
    }
}
