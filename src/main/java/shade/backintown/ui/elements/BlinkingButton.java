/*
 * A touchable button whose texture holds two frames side by side. It alternates between them at an
 * interval given in nanoseconds, but advances only when getTexture is called.
 */
package shade.backintown.ui.elements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

public class BlinkingButton {

	protected Texture _texture;
	public int _x, _y, _height, _width;
	public boolean _visible;
	public long _lastChange;
	public short _sprite;
	public long _blinkSpeed;

	public BlinkingButton(String texture, int x, int y, int height, int width, long speed) {
		_texture = new Texture(Gdx.files.internal(texture));

		_x = x;
		_y = y;
		_height = height;
		_width = width;
		_visible = true;
		_lastChange = TimeUtils.nanoTime();
		_sprite = 0;
		_blinkSpeed = speed;
	}

	public boolean isTouched(Vector3 point) {
		// The bounds test is inclusive, and a hidden button never reports a touch.
		if ((point.x >= _x && point.x <= _x + _height) && (point.y >= _y && point.y <= _y + _width) && _visible) {
			return true;
		} else {
			return false;
		}
	}

	public TextureRegion getTexture() {
		// With speed 1000000000 the frame flips about once per second while getTexture keeps being
		// called, and _sprite cycles 0, 1, 0.
		if ((TimeUtils.nanoTime() - _lastChange) >= _blinkSpeed) {
			if (++_sprite == 2)
				_sprite = 0;
			_lastChange = TimeUtils.nanoTime();
		}

		return new TextureRegion(_texture, _sprite * _width, 0, _width, _height);
	}

	public void dispose() {
		_texture.dispose();
	}

	public boolean isVisible() {
		return _visible;
	}

	public void setVisible(boolean state) {
		this._visible = state;
	}

	@Override
	public void finalize() {
		// Defers the texture release to the render thread through the libGDX application loop.
		Gdx.app.postRunnable(this::dispose);
	}

}
