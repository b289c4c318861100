/*
 * Loads the blood spritesheet and cuts 128x196 animation frames from it. start() picks one of
 * three rows at random, cycle(frame) steps along that row, and a mutable Rectangle holds the
 * position that callers set, shift and read back.
 */
package shade.backintown.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

public class Blood {

	private Texture _origins;
	private int _width, _height;
	private Rectangle _position;
	private int _pack;

	public Blood() {
		_origins = new Texture(Gdx.files.internal("blood.png"));
		_width = 128;
		_height = 196;
		_position = new Rectangle();
		_pack = 0;
	}

	/**
	 * Frame n of the current row is cut at x = 128*n, y = row*196, so row 2, frame 3 gives the
	 * region at (384, 392).
	 */
	public TextureRegion cycle(int frame) {
		return new TextureRegion(_origins, _width * frame, _pack * _height, _width, _height);
	}
	
	public void start() {
		// MathUtils.random with int bounds includes both ends, so the row is 0, 1 or 2.
		_pack = MathUtils.random(0, 2);
	}

	public void dispose() {
		_origins.dispose();
	}

	public void setPosition(int x, int y) {
		_position.x = x;
		_position.y = y;
	}

	public void setPosition(Rectangle rect) {
		_position.x = rect.x;
		_position.y = rect.y;
	}

	/**
	 * Takes height before width.
	 */
	public void setSize(int height, int width) {
		_position.height = height;
		_position.width = width;
	}

	public float getX() {
		return _position.x;
	}

	public float getY() {
		return _position.y;
	}

	public void addX(float x) {
		_position.x += x;
	}

	public void addY(float y) {
		_position.y += y;
	}

	public Rectangle getPosition() {
		return _position;
	}

}
