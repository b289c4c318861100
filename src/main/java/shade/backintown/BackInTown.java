/*
 * Runs one round of a side-scrolling fight as a libGDX screen, where render(float) draws the
 * scene, reads touches and advances enemies, items and the background every frame. Holding walk
 * scrolls enemies, items and buildings toward the player, who stays in place. The hit button
 * attacks with a melee range check or with bullets, and the down button crouches and picks up a
 * nearby item. Enemies, bullets and items sit in shared arrays that the per-frame methods grow and
 * shrink while looping over them. Once life reaches zero, dead() saves statistics and switches
 * rendering to an end panel whose touch calls end(), which goes back to the main menu and frees
 * the textures.
 */
package shade.backintown;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.game.characters.enemies.Enemy;
import shade.backintown.game.characters.enemies.Mustache;
import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.elements.Bullet;
import shade.backintown.game.items.Item;
import shade.backintown.game.items.WeaponSpawn;
import shade.backintown.game.system.GenerationAlgorithm;
import shade.backintown.game.system.StyleMaker;
import shade.backintown.game.weapons.Punch;
import shade.backintown.game.weapons.Weapon;
import shade.backintown.graphics.Blood;
import shade.backintown.graphics.EnemySpritesPack;
import shade.backintown.graphics.LayerBuildings;
import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.Button;
import shade.backintown.ui.elements.HitButton;
import shade.backintown.ui.screens.MainMenuClass;

/**
 * Only render(float) does any work; the no-argument render() from ApplicationAdapter and the other
 * lifecycle overrides are left empty.
 */
public class BackInTown extends ApplicationAdapter implements Screen {
	final ScrollGame game;

	private GenerationAlgorithm _algorithm;
	/**
	 * Chooses between the play branch and the end-panel branch in both drawing and input handling.
	 */
	private boolean _alive;
	private Blood _blood;
	private LayerBuildings _buildings;
	private Texture _bullet;
	private Array<Bullet> _bullets;
	private OrthographicCamera _camera;
	private Button _dead;
	private Button _down;
	private Button _drop;
	private Array<Enemy> _enemies;
	private EnemySpritesPack _enemySpritesPack;
	private Texture _ground;
	private HitButton _hit;
	private Array<Item> _items;
	/**
	 * nanoTime of the last weapon-spawn roll, which cycleItems compares against a 60-second
	 * period.
	 */
	private long _lastWeaponSpawn;
	private Psycho _psycho;
	/**
	 * Sum of getScore() over removed dead enemies, shown on the end panel and added to the stored
	 * "Victims" count.
	 */
	private long _score;
	private HitButton _second;
	private long _startedAt;
	/**
	 * Shown on the end panel; stays "Victim" until dead() replaces it with the StyleMaker result.
	 */
	private String _style;
	private StyleMaker _stylemaker;
	private String _timePlayed;
	/**
	 * Reused for each touch so that screen coordinates can be unprojected into the 800x480 camera
	 * space.
	 */
	private Vector3 _vector;
	private Button _walk;

	public BackInTown(ScrollGame g) {
		game = g;
		initialize();
	}

	/**
	 * initialize() must run first because it creates _psycho, which this constructor then arms.
	 */
	public BackInTown(ScrollGame g, Weapon w) {
		game = g;
		initialize();
		_psycho.setWeapon(w);
	}

	public void initialize() {
		_camera = new OrthographicCamera();
		_camera.setToOrtho(false, 800, 480);
		_vector = new Vector3();

		game.musics.setGameTheme();

		_ground = new Texture(Gdx.files.internal("ground.png"));
		_psycho = new Psycho();
		_psycho.setPosition(20, 100);

		_blood = new Blood();
		_blood.setPosition(0, 0);

		_walk = new Button("ui/game/walk.png", 20, 20, 100, 100);
		_hit = new HitButton(680, 20, 100, 100);
		_second = new HitButton(570, 20, 100, 100);

		_enemySpritesPack = new EnemySpritesPack();

		_enemies = new Array<>();

		// A round opens with one Mustache at x 780, the right edge of the 800-wide view, while the
		// player stands at x 20.
		Enemy e = new Mustache();
		e.setPosition(780, 100);
		_enemies.add(e);

		_bullets = new Array<>();
		_bullet = new Texture(Gdx.files.internal("weapons/bullet.png"));

		_alive = true;
		_dead = new Button("ui/menus/endGamePanel.png", 200, 40, 400, 400);
		_dead.setVisible(false);

		_score = 0;
		_startedAt = TimeUtils.nanoTime();
		_timePlayed = "0s";

		_style = "Victim";
		_stylemaker = new StyleMaker();

		_buildings = new LayerBuildings();

		_drop = new Button("ui/game/drop.png", 500, 20, 60, 60);
		_down = new Button("ui/game/down.png", 130, 20, 100, 100);
		_items = new Array<>();

		_algorithm = new GenerationAlgorithm();

		_lastWeaponSpawn = TimeUtils.nanoTime();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);
		game.batch.begin();

		if (_alive) {
			game.batch.draw(_ground, 0, 0);

			// Buildings
			for (int i = 0; i < 5; i++)
				game.batch.draw(_buildings.get(i), _buildings.getMove() + _buildings.getWidth() * (i - 1), 250);

			// Items
			for (Item i : _items) {
				game.batch.draw(i.getTexture(), i.getX(), i.getY());
			}

			// Enemies
			for (Enemy e : _enemies) {
				// A dying enemy gets blood drawn 20 to its right and is still drawn itself until
				// isDead() turns true.
				if (e.isDying())
					game.batch.draw(_blood.cycle(e.getCurrentFrame()), e.getX() + 20, e.getY());
				if (!e.isDead())
					game.batch.draw(_enemySpritesPack.getSprite(e), e.getX(), e.getY());
			}

			// Bullets
			for (int i = _bullets.size - 1; i >= 0; i--) {
				Bullet b = _bullets.get(i);
				// Collision is tested before the bullet is drawn and moved; move() returning true
				// drops the bullet. Walking backwards, a dropped bullet shifts none still to come.
				isBulletTouching(b);
				game.batch.draw(_bullet, b.getX(), b.getY());

				if (b.move())
					_bullets.removeValue(b, false);
			}

			// UI
			game.batch.draw(_walk.getTexture(), _walk._x, _walk._y);
			game.batch.draw(_drop.getTexture(), _drop._x, _drop._y);
			game.batch.draw(_down.getTexture(), _down._x, _down._y);

			// The primary weapon's icon is drawn on the hit button, and ammo is shown only for
			// distance weapons.
			game.batch.draw(_psycho.getWeapon().getButton(), _hit._x, _hit._y);
			if (_psycho.getWeapon().isDistance())
				game.appFont.draw(game.batch, Long.toString(_psycho.getWeapon().getCurrentAmmo()), 690, 40);

			game.batch.draw(_psycho.getSecond().getButton(), _second._x, _second._y);
			if (_psycho.getSecond().isDistance())
				game.appFont.draw(game.batch, Long.toString(_psycho.getSecond().getCurrentAmmo()), 630, 40);

			game.appFont.draw(game.batch, "$" + Long.toString(_psycho.getDollar()), 250, 75);
			game.appFont.draw(game.batch, "LP " + Long.toString(_psycho.getLife()), 390, 75);
			game.batch.draw(_psycho.cycle(), _psycho.getX(), _psycho.getY());

		} else {

			game.batch.draw(_ground, 0, 0);
			game.batch.draw(_dead.getTexture(), _dead._x, _dead._y);
			game.appFont.draw(game.batch, Long.toString(_score), 375, 281);
			game.appFont.draw(game.batch, _timePlayed, 375, 217);
			game.appFont.draw(game.batch, _style, 375, 143);
		}

		game.batch.end();
		if (_alive) {
			// justTouched fires once per press for swap, drop and crouch animation, while
			// isTouched below repeats every held frame, so a held hit button attacks again
			// whenever cooldown() allows.
			if (Gdx.input.justTouched()) {
				_vector.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				_camera.unproject(_vector);

				if (_second.isTouched(_vector))
					_psycho.swap();
				else if (_drop.isTouched(_vector)) {
					// Drop empties the second slot first; only when it already holds a Punch is
					// the primary weapon replaced.
					if (!_psycho.getSecond().getName().equals("Punch"))
						_psycho.setSecond(new Punch());
					else
						_psycho.setWeapon(new Punch());
				} else if (_down.isTouched(_vector))
					_psycho.animate();
			}
			if (Gdx.input.isTouched()) {
				_vector.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				_camera.unproject(_vector);

				if (_hit.isTouched(_vector) && _psycho.getWeapon().cooldown())
					hit();
				if (_walk.isTouched(_vector)) {
					for (Enemy e : _enemies)
						e.walk(_psycho.getSpeed());
					for (Item i : _items)
						i.move(_psycho.getSpeed());
					_buildings.move(_psycho.getSpeed());
				} else if (_down.isTouched(_vector)) {
					_psycho.down();
					take();
				}
			}
			// The background scrolls on its own unless the player crouches; enemies and items
			// follow the same rule in cycleEnemy and cycleItems.
			if (!_psycho.isDown())
				_buildings.move();
			cycleEnemy();
			cycleItems();
			_algorithm.generate(_enemies, _stylemaker.victims());
		} else {
			if (Gdx.input.justTouched()) {
				_vector.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				_camera.unproject(_vector);

				if (_dead.isTouched(_vector)) {
					end();
				}

			}
		}

	}

	/**
	 * Takes the first item whose x lies between minus half its width and 125, applies it to the
	 * player and stops, so at most one item is taken per call.
	 */
	public void take() {
		for (Item i : _items)
			if (i.getX() > -i.getPosition().width / 2 && i.getX() < 125) {
				i.effet(_psycho);
				if (i.getName().equals("Ammo"))
					game.sounds.ammo();
				i.dispose();
				_items.removeValue(i, false);
				break;
			}
	}

	/**
	 * n-- after removing keeps the index on the element that moved into the freed slot.
	 */
	public void cycleItems() {
		for (int n = 0; n < _items.size; n++) {
			Item i = _items.get(n);
			if (!_psycho.isDown())
				i.move();
			if (i.getX() + i.getPosition().width < 0)
				_items.removeIndex(n--);
		}
		// Every 60 seconds there is a one-in-two roll for a WeaponSpawn at x 700–1000 and y
		// 30–150; the timer resets whether or not the roll succeeds.
		if (TimeUtils.nanoTime() - _lastWeaponSpawn >= 60000000000L) {
			if (MathUtils.random(1, 2) == 1) {
				_items.add(new WeaponSpawn());
				_items.get(_items.size - 1).setPosition(MathUtils.random(700, 1000), MathUtils.random(30, 150));
			}
			_lastWeaponSpawn = TimeUtils.nanoTime();
		}
	}

	/**
	 * A dead enemy hands over its item and score before it leaves the list. A living one is
	 * dropped once it passes x 1600 or its whole width is past the left edge. If dead() clears the
	 * list, the size check ends the loop.
	 */
	public void cycleEnemy() {
		for (int i = 0; i < _enemies.size; i++) {
			Enemy e = _enemies.get(i);
			if (e.isDead()) {
				if (e.hasItem())
					_items.add(e.getItem());

				_enemies.removeIndex(i--);
				_score += e.getScore();
			} else {
				if (!_psycho.isDown())
					e.walk();

				if (e.getX() < 0 - e.getPosition().width || e.getX() > 1600)
					_enemies.removeIndex(i--);
				else if (e.ai()) {
					if (e.attack(_psycho) && !e.isDying()) {
						// The distance counts on either side of the player.
						if (Math.abs(e.getPosition().getX() - _psycho.getPosition().getX()) < e.getWeapon().getScope()) {
							if (_psycho.getHit())
								if (_psycho.takeDamage(e.getWeapon().getDamages()) <= 0)
									dead();
						}
					}
				}
			}
		}
	}

	/**
	 * Every enemy is alerted first. A melee weapon reaches only enemies to the right: with the
	 * player at x 20 and scope 60, an enemy at 70 (distance 50) is killed and one at 90 (distance
	 * 70) is not. The loop stops after the first kill unless killsAnyway() holds.
	 */
	public void hit() {
		_psycho.hit();
		for (Enemy e : _enemies)
			e.alert(_psycho.getWeapon());

		_stylemaker.hit(_psycho.getWeapon().getIndex());

		if (!_psycho.getWeapon().isDistance()) {
			game.sounds.weapon(_psycho.getWeapon().getIndex());

			for (Enemy e : _enemies) {
				if (e.getX() - _psycho.getX() > 0) {
					if (e.getX() - _psycho.getX() < _psycho.getWeapon().getScope()) {
						_psycho.getWeapon().kill(true);
						killEnemy(e);
						_psycho.getWeapon().effect(_psycho);
						if (!_psycho.getWeapon().killsAnyway())
							break;
					}
				}
			}
		} else {
			// If shoot() fails, only the dry-fire sound plays and no bullet is added.
			if (_psycho.getWeapon().shoot()) {
				_psycho.getWeapon().bullet(_bullets);
				game.sounds.weapon(_psycho.getWeapon().getIndex());
			} else
				game.sounds.dry();
		}
	}

	public void isBulletTouching(Bullet b) {
		for (Enemy e : _enemies) {
			// Only x is compared: a bullet hits once it has come within one step (its speed) of
			// an enemy's x.
			if (e.getX() - b.getX() <= b.getSpeed()) {
				// A normal bullet stops at the first enemy matched, dying or not; a killsAnyway
				// bullet skips dying enemies and stops at the first one still alive.
				if (!b.killsAnyway()) {
					killEnemy(e, b);

					break;
				} else {
					if (!e.isDying()) {
						killEnemy(e, b);

						break;
					}
				}
			}
		}
	}

	/**
	 * The weapon index for style and sound comes from the bullet's weapon name, because the player
	 * may have swapped weapons after firing.
	 */
	public void killEnemy(Enemy e, Bullet b) {
		e.killedBy(b.from());
		_stylemaker.kill(Utils.getIndexFromWeaponName(b.from()), e.getType());
		_bullets.removeValue(b, false);
		e.die();
		game.sounds.kill(Utils.getIndexFromWeaponName(b.from()));
		_blood.setPosition(e.getPosition());
		_blood.start();
	}

	/**
	 * Uses the weapon held right now, since a melee kill happens during the swing.
	 */
	public void killEnemy(Enemy e) {
		e.killedBy(_psycho.getWeapon().getName());
		_stylemaker.kill(_psycho.getWeapon().getIndex(), e.getType());
		e.die();
		game.sounds.kill(_psycho.getWeapon().getIndex());
		_blood.setPosition(e.getPosition());
		_blood.start();
	}

	public void dead() {
		Preferences p = Gdx.app.getPreferences("shade.backintown");
		_dead.setVisible(true);
		_hit.setVisible(false);
		_walk.setVisible(false);
		_enemies.clear();
		_bullets.clear();

		_alive = false;
		_timePlayed = Utils.getTimeFromNanos(TimeUtils.nanoTime() - _startedAt);
		// Time played, victims and the per-style count add to their stored values, but "Dollars"
		// is replaced by the current total; flush() writes them all out.
		p.putLong("Time Played", p.getLong("Time Played", 0) + TimeUtils.nanoTime() - _startedAt);
		p.putLong("Victims", p.getLong("Victims", 0) + _score);
		_style = _stylemaker.style();
		p.putLong("Style - " + _style, p.getLong("Style - " + _style, 0) + 1);
		p.putLong("Dollars", _psycho.getDollar());
		p.flush();

		String achievement = Utils.getAchievementIDFromName(_style);
		// A style with an empty achievement ID unlocks nothing. A score of 100 or more also
		// unlocks "A Hundred Corpses".
		if (!achievement.isEmpty())
			game.actionResolver.unlockAchievementGPGS(achievement);
		if (_score >= 100)
			game.actionResolver.unlockAchievementGPGS(Utils.getAchievementIDFromName("A Hundred Corpses"));
	}

	public void end() {
		// The menu screen is set before this screen's textures are freed, since dispose() runs
		// inside this render call.
		game.setScreen(new MainMenuClass(game));
		dispose();
	}

	@Override
	public void dispose() {
		_psycho.dispose();
		_ground.dispose();
		_enemySpritesPack.dispose();
		_blood.dispose();
		_walk.dispose();
		_bullet.dispose();
		_buildings.dispose();
		_drop.dispose();
		_down.dispose();
		_dead.dispose();
		for (Item i : _items)
			i.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public void render() {

	}

	@Override
	public void show() {

	}
}
