/*
 * Scrolls a strip of five building tiles, each a random choice among four 200-pixel columns of one
 * texture. A countdown offset tracks how far the front tile has scrolled. Once it drops below
 * zero, the front tile is dropped and a new random one is appended.
 */
package shade.backintown.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class LayerBuildings {

	private Texture _origin;
	private int _move;
	private int _width, _height;
	private Array<Integer> _layer;

	public LayerBuildings() {
		_origin = new Texture(Gdx.files.internal("layers/buildings/building.png"));
		_width = 200;
		_move = _width;
		_height = 200;
		_layer = new Array<Integer>();
		generate();
	}

	private void generate() {
		while (_layer.size < 5) {
			_layer.add(MathUtils.random(0, 3));
		}
	}

	private void destroy() {
		_layer.removeValue(_layer.first(), false);
	}

	public void move() {
		if (--_move < 0) {
			_move = _width;
			destroy();
			generate();
		}
	}

	public void move(int speed) {
		// Integer division drops remainders, so speed 10 moves 3 pixels and speed 2 moves none.
		// Adding the width instead of resetting keeps the overshoot, so -1 becomes 199.
		_move -= (speed / 3);
		if (_move < 0) {
			_move += _width;
			destroy();
			generate();
		}
	}

	public int getMove() {
		return _move;
	}

	public int getWidth() {
		return _width;
	}

	public TextureRegion get(int index) {
		return new TextureRegion(_origin, _layer.get(index) * _width, 0, _width, _height);
	}

	public void dispose() {
		_origin.dispose();
	}

}
