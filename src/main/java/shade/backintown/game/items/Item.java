package shade.backintown.game.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Item abstract class, represents all usable items in game
 */
public abstract class Item {
    protected Rectangle _position;
    protected int _moving;
    protected boolean _up;
    protected long _movingTime;
    protected long _movingFrom;
    protected String _name;
    protected Texture _texture;

    /**
     * Instantiate element
     *
     * @param name name of the item
     */
    public Item(String name) {
        _position = new Rectangle();
        // Bobbing state: a counter starting at 10 and the current direction.
        _moving = 10;
        _up = true;
        // 5000000000 ns is 5 s between bob steps, each moving y by 3.
        _movingTime = 5000000000L;
        _movingFrom = TimeUtils.nanoTime();
        // Fixed 64 by 96 size for every new item.
        _position.width = 64;
        _position.height = 96;
        _name = name;
    }

    /**
     * Instantiate element with another item
     *
     * @param item other item
     */
    public Item(Item item) {
        // The copy shares the source rectangle and texture, so moving or disposing one affects
        // both; it bobs from the start, as a new item does.
        this(item.getName());
        _position = item.getPosition();
        _texture = item.getTexture();
    }

    /**
     * Get name
     *
     * @return name
     */
    public String getName() {
        return _name;
    }

    /**
     * Take effet with a Psycho
     *
     * @param psycho Psycho
     */
    public void effet(Psycho psycho) {

    }

    /**
     * Set item texture
     *
     * @param textureFile item texture
     */
    public void setTexture(String textureFile) {
        // Loads from the items folder; dispose() frees whatever texture is held last.
        _texture = new Texture(Gdx.files.internal("items/" + textureFile));
    }

    /**
     * Get item texture
     *
     * @return item texture
     */
    public Texture getTexture() {
        return _texture;
    }

    /**
     * Aniate the object
     */
    public void cycle() {
        if (TimeUtils.nanoTime() - _movingFrom >= _movingTime) {
            _movingFrom = TimeUtils.nanoTime();
            if (_up) {
                if (--_moving < 0) {
                    _up = false;
                }
                addY(3);
            } else {
                if (++_moving > 10) {
                    _up = true;
                }
                addY(-3);
            }
        }
    }

    /**
     * Move the item
     */
    public void move() {
        // Items drift left one pixel per call, or by scope pixels in move(int).
        addX(-1);
    }

    /**
     * Move the item
     */
    public void move(int scope) {
        addX(-scope);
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
     * Set position
     *
     * @param x position
     * @param y position
     */
    public void setPosition(float x, float y) {
        _position.setPosition(x, y);
    }

    /**
     * Get X position
     *
     * @return x
     */
    public float getX() {
        return _position.x;
    }

    /**
     * Get Y position
     *
     * @return y
     */
    public float getY() {
        return _position.y;
    }

    /**
     * Set Rectangle position
     *
     * @see Rectangle
     */
    public void setPosition(Rectangle position) {
        _position = position;
    }

    /**
     * Set texture
     *
     * @param texture
     */
    public void setTexture(Texture texture) {
        _texture = texture;
    }

    /**
     * Get Rectangle position
     *
     * @return position
     */
    public Rectangle getPosition() {
        return _position;
    }

    /**
     * Dispose all associated objects
     */
    public void dispose() {
        // A texture must have been set before this runs.
        _texture.dispose();
    }
}
