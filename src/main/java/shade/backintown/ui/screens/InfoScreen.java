/*
 * An info page drawn over the ground background: a panel holding text from Utils.info(), rendered
 * in the text font. Tapping anywhere on the panel plays the click sound, returns to the main menu
 * and releases the screen's textures.
 */
package shade.backintown.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

import shade.backintown.Utils;
import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.Button;

public class InfoScreen implements Screen {

	private final ScrollGame game;

	private OrthographicCamera _camera;
	private Vector3 _vector;
	private Texture _background;

	private Button _infoPanel;
	private Button _futures;

	private String _info;

	public InfoScreen(final ScrollGame scrollGame) {
		game = scrollGame;

		_camera = new OrthographicCamera();
		_camera.setToOrtho(false, 800, 480);
		_vector = new Vector3();

		_background = new Texture(Gdx.files.internal("ground.png"));
		_infoPanel = new Button("ui/menus/infoPanel.png", 100, 40, 600, 400);
		_futures = new Button("ui/menus/futures.png", 700, 190, 100, 100);

		// Read once, so the text shown stays as it was when the screen opened.
		_info = Utils.info();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);

		game.batch.begin();
		game.batch.draw(_background, 0, 0);
		game.batch.draw(_infoPanel.getTexture(), _infoPanel._x, _infoPanel._y);
		// The text is anchored at (135, 320) in world units, and the font draws its lines downward
		// from that y.
		game.textFont.draw(game.batch, _info, 135, 320);
		game.batch.end();

		if (Gdx.input.justTouched()) {
			_vector.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			_camera.unproject(_vector);
			// The whole panel acts as the back control, and taps outside it do nothing.
			if (_infoPanel.isTouched(_vector)) {
				game.sounds.button();
				game.setScreen(new MainMenuClass(game));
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
		_infoPanel.dispose();
		_background.dispose();
		_futures.dispose();
	}

}
