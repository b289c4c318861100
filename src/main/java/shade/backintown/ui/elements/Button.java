/*
 * A touchable button backed by one texture, with a position, a size and a visibility flag. Only
 * visible buttons report touches.
 */
package shade.backintown.ui.elements;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

public class Button {

	protected Texture _texture;
	public int _x, _y, _height, _width;
	public boolean _visible;

	public Button(String texture, int x, int y, int height, int width) {
		this._texture = new Texture(Gdx.files.internal(texture));
		this._x = x;
		this._y = y;
		this._height = height;
		this._width = width;
		this._visible = true;
	}

	public boolean isTouched(Vector3 point) {
		// Inclusive bounds check in world coordinates, so a point exactly on an edge counts as a
		// touch.
		if ((point.x >= _x && point.x <= _x + _height) && (point.y >= _y && point.y <= _y + _width) && _visible) {
			return true;
		} else {
			return false;
		}
	}

	public Texture getTexture() {
		return _texture;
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
		// Queues dispose on the render thread instead of releasing the texture from the
		// finalizer's thread.
		Gdx.app.postRunnable(this::dispose);
	}

}
