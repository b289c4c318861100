/*
 * Loads the menu and in-game themes once and switches between them on request; ScrollGame builds
 * one instance in create and disposes it with itself.
 */
package shade.backintown.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/**
 * The two looping themes: starting one stops the other.
 */
public class Musics {

	private Music _mainTheme;
	private Music _gameTheme;

	public Musics() {
		_mainTheme = load("musics/mainTheme.wav");
		_gameTheme = load("musics/gameTheme.wav");
	}

	/**
	 * Looping is set once here, so a theme keeps repeating until the other theme's start stops it.
	 */
	private Music load(String file) {
		Music music = Gdx.audio.newMusic(Gdx.files.internal(file));
		music.setLooping(true);
		return music;
	}

	public void setMainTheme() {
		_gameTheme.stop();
		_mainTheme.play();
	}

	public void setGameTheme() {
		_mainTheme.stop();
		_gameTheme.play();
	}

	public boolean playingMainTheme() {
		return _mainTheme.isPlaying();
	}

	public void dispose() {
		_mainTheme.dispose();
		_gameTheme.dispose();
	}
}
