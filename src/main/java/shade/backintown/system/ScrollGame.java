package shade.backintown.system;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import shade.backintown.system.googleplay.ActionResolver;
import shade.backintown.ui.screens.MainMenuClass;

/**
 * The game every screen shares: one batch, the fonts, the musics, the sounds and the platform
 * bridge handed in by the start.
 */
public class ScrollGame extends Game {

	public final ActionResolver actionResolver;

	public SpriteBatch batch;
	public BitmapFont appFont;
	public BitmapFont textFont;
	public Musics musics;
	public Sounds sounds;

	public ScrollGame(ActionResolver resolver) {
		actionResolver = resolver;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		// libGDX's built-in font for both.
		appFont = new BitmapFont();
		textFont = new BitmapFont();
		musics = new Musics();
		sounds = new Sounds();

		setScreen(new MainMenuClass(this));
	}

	@Override
	public void dispose() {
		super.dispose();
		batch.dispose();
		appFont.dispose();
		textFont.dispose();
		musics.dispose();
		sounds.dispose();
	}
}
