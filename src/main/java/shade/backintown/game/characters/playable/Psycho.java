package shade.backintown.game.characters.playable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.game.weapons.Punch;

/**
 * Psycho class is the player
 */
public class Psycho extends Playable {
    private short _whichAnimation;
    private int _width;
    private int _height;
    private long _lastChange;
    private long _speed;
    private int _framePack;
    private boolean _isHitting;
    private boolean _isProtected;
    private boolean _isDown;
    private long _dollar;

    public Psycho() {
        super("psycho.png");

        _whichAnimation = 0;

        /** Size */
        _width = 128;
        _height = 192;

        _lastChange = TimeUtils.nanoTime();
        // Frame interval in nanoseconds: 180000000 ns is 0.18 s per frame.
        _speed = 180000000;

        _weapon = new Punch();
        _framePack = 0;

        _current = new TextureRegion(_origins, _whichAnimation * _width, _framePack * _height, _width, _height);

        _isHitting = false;
        _isProtected = false;
        _second = new Punch();

        _isDown = false;

        // The saved dollar total is read once from the preferences here, defaulting to 0.
        _dollar = Gdx.app.getPreferences("shade.backintown").getLong("Dollars", 0);
    }

    /**
     * Loop for the animations
     *
     * @return current frame
     */
    public TextureRegion cycle() {
        // Protection lasts only until the next cycle(), so protection() must be called after it
        // each frame.
        _isProtected = false;

        if (TimeUtils.nanoTime() - _lastChange >= _speed) {
            _lastChange = TimeUtils.nanoTime();
            next();
        }

        // _isDown is cleared after next(), so the down row holds only while down() or animate() is
        // repeated.
        _isDown = false;

        return _current;
    }

    /**
     * Renew the loop after a time
     */
    public void next() {
        // Falls back to the idle row 0 at normal speed when neither hitting nor down.
        if (!_isHitting && !_isDown && _framePack != 0) {
            _framePack = 0;
            _speed = 180000000;
        }

        /** Four frames per animation */
        if (++_whichAnimation == 4) {
            _whichAnimation = 0;
            if (_isHitting) {
                _framePack = 0;
                _isHitting = false;
                _speed = 180000000;
            }
        }

        _current = new TextureRegion(_origins, _whichAnimation * _width, _framePack * _height, _width, _height);
    }

    /**
     * Is hitting ?
     *
     * @return true if _isHitting
     */
    public boolean isHitting() {
        return _isHitting;
    }

    /**
     * Make the character attacking
     */
    public void hit() {
        _isHitting = true;
        _whichAnimation = 0;
        // Row 0 is idle, so each weapon row is its index plus one.
        _framePack = _weapon.getIndex() + 1;
        _speed = 50000000;
        _lastChange = TimeUtils.nanoTime();
    }

    /**
     * Can be hitten ?
     *
     * @return negation of _isProtected
     */
    public boolean getHit() {
        return !_isProtected;
    }

    /**
     * Make the character protected
     */
    public void protection() {
        _isProtected = true;
    }

    /**
     * Make the character down
     */
    public void down() {
        protection();
        _isDown = true;
    }

    /**
     * Give dollars to the player
     *
     * @param dollar
     */
    public void dollar(int dollar) {
        // The int amount is added to a long total; nothing is saved here.
        _dollar += dollar;
    }

    /**
     * Get actual dollar amount
     *
     * @return dollar amount
     */
    public long getDollar() {
        return _dollar;
    }

    /**
     * Make the character animated
     */
    public void animate() {
        _isDown = true;
        _whichAnimation = 0;
        _framePack = 1;
        _speed = 100000000;
        _lastChange = TimeUtils.nanoTime();
    }

    /**
     * Is down ?
     *
     * @return true if down
     */
    public boolean isDown() {
        return _isDown;
    }

    /**
     * Change speed's animation
     *
     * @param speed
     */
    public void setSpeed(int speed) {
        _speed = speed;
    }
}
