/*
 * An invisible touch area with no texture. It keeps only a rectangle and a visibility flag, and
 * reports touches inside inclusive bounds while visible.
 */
package shade.backintown.ui.elements;

import com.badlogic.gdx.math.Vector3;

public class HitButton {

	public int _x, _y, _height, _width;
	public boolean _visible;

	public HitButton(int x, int y, int height, int width) {
		this._x = x;
		this._y = y;
		this._height = height;
		this._width = width;
		this._visible = true;
	}

	/**
	 * The point must already be in the same world coordinates as _x and _y.
	 */
	public boolean isTouched(Vector3 point) {
		if ((point.x >= _x && point.x <= _x + _height) && (point.y >= _y && point.y <= _y + _width) && _visible) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isVisible() {
		return _visible;
	}

	public void setVisible(boolean state) {
		this._visible = state;
	}

}
