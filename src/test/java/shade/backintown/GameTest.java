/*
 * Base class for the game tests. It starts one headless libGDX application per JVM and replaces
 * GL, graphics, input, audio and the logger with proxies the test can read. Before each test it
 * resets the saves, the random seed and the input, so every test begins at the main menu of a
 * fresh ScrollGame. Helpers then drive frames and touches, and they reach private game state
 * through reflection.
 */
package shade.backintown;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import shade.backintown.desktop.DesktopActionResolver;
import shade.backintown.game.characters.enemies.Enemy;
import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.Item;
import shade.backintown.game.weapons.Weapon;
import shade.backintown.system.ScrollGame;

/**
 * Runs ScrollGame headless, as the desktop start joins it: a GL that answers as a working one
 * would, sounds and musics that record what plays, touches given in the 800x480 world, the saves
 * and the stand-in's log kept for the test to read.
 */
abstract class GameTest {

	/**
	 * Base names of the sound files whose play was called, in call order. Music plays are not
	 * recorded here.
	 */
	static final List<String> played = new ArrayList<>();
	/**
	 * Message text of every logger call, whichever of its methods was used.
	 */
	static final List<String> logged = new ArrayList<>();
	static final Touch input = new Touch();
	/**
	 * The game's own preferences store: values put here are what Utils and the screens read.
	 */
	static Preferences saves;

	ScrollGame game;

	/**
	 * Input whose touch flags and position the helpers set directly. As on a real device, the
	 * position is in screen coordinates with y counted from the top.
	 */
	static class Touch extends MockInput {
		int x, y;
		boolean touched, just;

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public boolean justTouched() {
			return just;
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}
	}

	/**
	 * Builds a proxy that routes every call to answer with the method name and arguments. A null
	 * answer for a primitive return type becomes that type's default (0 or false), read from a
	 * fresh one-element array, because a proxy that returns null there throws.
	 */
	@SuppressWarnings("unchecked")
	static <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Object result = answer.apply(method.getName(), args);
			Class<?> returned = method.getReturnType();
			if (result != null || !returned.isPrimitive() || returned == void.class)
				return result;
			return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0);
		});
	}

	@BeforeAll
	static void application() throws Exception {
		// Only one application is made per JVM; later test classes reuse the one the first class
		// set up.
		if (Gdx.app != null)
			return;
		// Sends the saved preferences files to a fresh temporary directory instead of the user's
		// home.
		System.setProperty("user.home", Files.createTempDirectory("backintown").toString());
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate stops the headless loop from rendering on its own, so frames only happen
		// when a test calls render.
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);

		// Every glGen and glCreate call returns handle 1, and shader compile and program link
		// queries report success, so shaders and textures build. Every other call answers null,
		// which means 0 or nothing.
		Gdx.gl = Gdx.gl20 = fake(GL20.class, (name, args) -> {
			if (name.startsWith("glGen") || name.startsWith("glCreate"))
				return 1;
			if (name.matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
				((IntBuffer) args[2]).put(0, 1);
			return null;
		});
		// Same size as the desktop window, so screen and world coordinates line up.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 800;
			}

			@Override
			public int getHeight() {
				return 480;
			}
		};
		Gdx.input = input;
		// Each sound or music is a proxy known by its file's base name. A sound records each play;
		// a music only tracks play and stop, so isPlaying answers as a real player would.
		Gdx.audio = fake(com.badlogic.gdx.Audio.class, (name, args) -> {
			String file = ((FileHandle) args[0]).nameWithoutExtension();
			if (name.equals("newSound"))
				return fake(Sound.class, (n, a) -> {
					if (n.equals("play"))
						played.add(file);
					return null;
				});
			// A one-element array lets the lambda change the flag it captures.
			boolean[] playing = { false };
			return fake(Music.class, (n, a) -> {
				if (n.equals("play") || n.equals("stop"))
					playing[0] = n.equals("play");
				return n.equals("isPlaying") ? playing[0] : null;
			});
		});
		// Every ApplicationLogger method takes (tag, message, ...), so args[1] is always the
		// message.
		Gdx.app.setApplicationLogger(fake(ApplicationLogger.class, (name, args) -> {
			logged.add(args[1].toString());
			return null;
		}));
		saves = Gdx.app.getPreferences("shade.backintown");
	}

	/**
	 * Clears and writes out the saves, then seeds libGDX's shared random so waves and drops
	 * repeat. Played and logged are cleared after create, so only what the test itself causes is
	 * kept.
	 */
	@BeforeEach
	void start() {
		saves.clear();
		saves.flush();
		MathUtils.random.setSeed(7);
		input.touched = input.just = false;
		game = new ScrollGame(new DesktopActionResolver());
		game.create();
		played.clear();
		logged.clear();
	}

	void frame() {
		game.render();
	}

	/** Presses at a point of the world for that many frames, then lets go. */
	void hold(int x, int y, int frames) {
		// World y counts up from the bottom of the 480-high world while input y counts down: world
		// (30, 30) becomes screen (30, 450).
		input.x = x;
		input.y = 480 - y;
		input.touched = input.just = true;
		for (int i = 0; i < frames; i++) {
			frame();
			// justTouched holds only on the first frame of the press, as it does for a real press.
			input.just = false;
		}
		input.touched = false;
	}

	void touch(int x, int y) {
		hold(x, y, 1);
	}

	/**
	 * Reads a field by name, whatever its access; a missing field fails the test.
	 */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			return (T) find(owner.getClass(), name).get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object owner, String name, Object value) {
		try {
			find(owner.getClass(), name).set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Walks from the most derived class up, so a field in a subclass hides one of the same name in
	 * a superclass.
	 */
	private static Field find(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f;
				}
		throw new NoSuchFieldException(name);
	}

	/**
	 * Lets real time pass for the game's time-based weapon cooldowns; an interruption fails the
	 * test.
	 */
	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Starts a run as the shop does, with that weapon in hand. */
	BackInTown play(Weapon weapon) {
		game.setScreen(new BackInTown(game, weapon));
		return (BackInTown) game.getScreen();
	}

	Psycho psycho() {
		return field(game.getScreen(), "_psycho");
	}

	/** Leaves only the given enemies in the run, each at its x. */
	void enemies(Object... enemiesAndXs) {
		// Arguments alternate between an enemy and its x, and every enemy is placed at y 100.
		Array<Enemy> enemies = field(game.getScreen(), "_enemies");
		enemies.clear();
		for (int i = 0; i < enemiesAndXs.length; i += 2) {
			Enemy e = (Enemy) enemiesAndXs[i];
			e.setPosition((int) enemiesAndXs[i + 1], 100);
			enemies.add(e);
		}
	}

	Array<Item> items() {
		return field(game.getScreen(), "_items");
	}
}
