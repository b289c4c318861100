/*
 * Shows a single credits image under an 800x480 camera. When the image is tapped, it returns to
 * the main menu and releases its texture afterwards.
 */
package shade.backintown.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.Button;

public class CreditsScreen implements Screen {

	private final ScrollGame game;

	private OrthographicCamera _camera;
	private Vector3 _vector;
	private Button _credits;

	public CreditsScreen(final ScrollGame scrollGame) {
		game = scrollGame;

		_camera = new OrthographicCamera();
		// Fixes the world at 800x480 with y pointing up, so button coordinates do not depend on
		// the device's screen size.
		_camera.setToOrtho(false, 800, 480);
		_vector = new Vector3();

		_credits = new Button("credits.png", 0, 0, 800, 480);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);

		game.batch.begin();
		game.batch.draw(_credits.getTexture(), _credits._x, _credits._y);
		game.batch.end();

		if (Gdx.input.justTouched()) {
			_vector.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			// Converts the y-down screen touch into world coordinates before the hit test.
			_camera.unproject(_vector);
			if (_credits.isTouched(_vector)) {
				game.sounds.button();
				game.setScreen(new MainMenuClass(game));
				// Releases the credits texture once the menu screen has been set.
				dispose();
			}
		}

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		_credits.dispose();
	}

}
