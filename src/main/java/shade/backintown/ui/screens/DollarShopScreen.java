/*
 * The weapon shop shown before a run. It displays one weapon at a time with its price, and the
 * arrows cycle through a fixed list of thirteen. Tapping the weapon starts BackInTown with it if
 * Utils reports the player can pay. Other taps start a run with no weapon, show an ad for a random
 * weapon, or go back to the main menu. Each render draws everything in one batch, then tests a new
 * touch against each button in turn, and any choice that leaves the screen disposes all its
 * textures.
 */
package shade.backintown.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import shade.backintown.BackInTown;
import shade.backintown.Utils;
import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.BlinkingButton;
import shade.backintown.ui.elements.Button;
import shade.backintown.ui.elements.DollarShopButton;

public class DollarShopScreen implements Screen {

	private final ScrollGame game;

	private OrthographicCamera _camera;
	private Vector3 _vector;
	private Texture _background;
	private Button _play;

	/**
	 * Weapons in display order. _current always refers to one of these objects, which next and
	 * prev rely on when they look it up by identity.
	 */
	private Array<DollarShopButton> _weapons;
	private DollarShopButton _current;

	private Button _next, _prev;

	private Button _back;

	private Button _moneyPanel;
	private String _money;

	private BlinkingButton _ad;

	public DollarShopScreen(final ScrollGame scrollGame) {
		game = scrollGame;

		_camera = new OrthographicCamera();
		_camera.setToOrtho(false, 800, 480);

		_vector = new Vector3();

		_background = new Texture(Gdx.files.internal("ground.png"));
		_play = new Button("ui/shop/playAnyway.png", 300, 50, 200, 100);

		_weapons = new Array<DollarShopButton>();
		_weapons.add(new DollarShopButton("knife", 20L, "Knife"));
		_weapons.add(new DollarShopButton("bottle", 20L, "Bottle"));
		_weapons.add(new DollarShopButton("nightstick", 35L, "Nightstick"));
		_weapons.add(new DollarShopButton("baseballbat", 45L, "Baseball Bat"));
		_weapons.add(new DollarShopButton("golfclub", 50L, "Golf Club"));
		_weapons.add(new DollarShopButton("gun", 55L, "Gun"));
		_weapons.add(new DollarShopButton("lugerp08", 60L, "Luger P08"));
		_weapons.add(new DollarShopButton("hammer", 70L, "Hammer"));
		_weapons.add(new DollarShopButton("cleaver", 100L, "Cleaver"));
		_weapons.add(new DollarShopButton("shotgun", 135L, "Shotgun"));
		_weapons.add(new DollarShopButton("remington870", 175L, "Remington 870"));
		_weapons.add(new DollarShopButton("tmp", 250L, "TMP"));
		_weapons.add(new DollarShopButton("skorpion", 300L, "Skorpion"));

		_current = _weapons.first();

		_next = new Button("ui/shop/next.png", 553, 263, 75, 150);
		_prev = new Button("ui/shop/prev.png", 172, 263, 75, 150);

		_back = new Button("ui/menus/back.png", 20, 50, 100, 150);

		_moneyPanel = new Button("ui/shop/moneyPanel.png", 0, 430, 100, 50);
		// Formatted once at construction, so a balance of 150 gives "$150".
		_money = "$" + Long.toString(Utils.getPlayerMoney());

		// A blink interval of 1000000000 nanoseconds means one frame flip per second.
		_ad = new BlinkingButton("ui/shop/ad.png", 650, 50, 100, 100, 1000000000L);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);

		game.batch.begin();

		game.batch.draw(_background, 0, 0);
		game.batch.draw(_play.getTexture(), _play._x, _play._y);

		game.batch.draw(_current.getTexture(), _current._x, _current._y);
		// The price is drawn under the weapon image, for example "55$" for the gun.
		game.appFont.draw(game.batch, Long.toString(_current.getPrice()) + "$", 390, 210);

		game.batch.draw(_next.getTexture(), _next._x, _next._y);
		game.batch.draw(_prev.getTexture(), _prev._x, _prev._y);

		game.batch.draw(_back.getTexture(), _back._x, _back._y);

		game.batch.draw(_moneyPanel.getTexture(), _moneyPanel._x, _moneyPanel._y);
		game.appFont.draw(game.batch, _money, 2, 478);

		game.batch.draw(_ad.getTexture(), _ad._x, _ad._y);

		game.batch.end();

		if (Gdx.input.justTouched()) {
			_vector.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			_camera.unproject(_vector);
			if (_play.isTouched(_vector)) {
				game.sounds.button();
				// Starts a run without a weapon argument.
				game.setScreen(new BackInTown(game));
				dispose();
			}
			if (_current.isTouched(_vector)) {
				game.sounds.button();
				// Payment is taken only when the player can afford it. Otherwise the tap just
				// plays the click and the screen stays.
				if (Utils.canPay(_current.getPrice())) {
					Utils.pay(_current.getPrice());
					game.setScreen(new BackInTown(game, Utils.getWeaponFromName(_current.getWeapon())));
					dispose();
				}
			}
			if (_next.isTouched(_vector)) {
				game.sounds.button();
				int index = _weapons.indexOf(_current, true);
				// Next wraps around, so from the last weapon it returns to the first.
				if (index == _weapons.size - 1) {
					_current = _weapons.first();
				} else {
					_current = _weapons.get(index + 1);
				}
			}
			if (_prev.isTouched(_vector)) {
				game.sounds.button();
				int index = _weapons.indexOf(_current, true);
				// Prev from the first weapon wraps to the last.
				if (index == 0) {
					_current = _weapons.get(_weapons.size - 1);
				} else {
					_current = _weapons.get(index - 1);
				}
			}
			if (_back.isTouched(_vector)) {
				game.sounds.button();
				game.setScreen(new MainMenuClass(game));
				dispose();
			}
			if (_ad.isTouched(_vector)) {
				game.sounds.button();
				// Shows or loads an interstitial through the platform resolver before the run
				// starts.
				game.actionResolver.showOrLoadInterstital();
				// random(1, size) includes both ends, so subtracting 1 gives an index from 0 to 12
				// across all thirteen weapons.
				game.setScreen(new BackInTown(game, Utils.getWeaponFromName(_weapons.get(MathUtils.random(1, _weapons.size) - 1).getWeapon())));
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
		_play.dispose();
		_background.dispose();
		// Each weapon button owns its own texture, not only the one on display.
		for (DollarShopButton d : _weapons) {
			d.dispose();
		}
		_back.dispose();
		_next.dispose();
		_prev.dispose();
		_ad.dispose();
		_moneyPanel.dispose();
	}

}
