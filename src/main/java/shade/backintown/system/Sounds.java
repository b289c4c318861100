/*
 * Loads every short sound once at construction and plays them on request. The weapon and kill
 * sounds are looked up by the 1-based weapon index that Utils assigns, so their file numbers must
 * follow the name order in Utils.
 */
package shade.backintown.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

import shade.backintown.Utils;

/**
 * Short sounds. Each weapon, by its index from 1 to Utils.countWeapons(), has an attack sound and
 * a kill sound.
 */
public class Sounds {

	private Sound _button;
	private Sound _ammo;
	private Sound _dry;
	private Array<Sound> _weapons;
	private Array<Sound> _kills;

	public Sounds() {
		_button = load("button");
		_ammo = load("ammo");
		_dry = load("dry");

		_weapons = new Array<Sound>();
		_kills = new Array<Sound>();
		// Each index from 1 to the weapon count needs both weapons/weapon<i>.wav and
		// kills/kill<i>.wav, so a weapon added to Utils needs its two files.
		for (int i = 1; i <= Utils.countWeapons(); i++) {
			_weapons.add(load("weapons/weapon" + i));
			_kills.add(load("kills/kill" + i));
		}
	}

	private Sound load(String name) {
		return Gdx.audio.newSound(Gdx.files.internal("sounds/" + name + ".wav"));
	}

	public void button() {
		_button.play();
	}

	public void ammo() {
		_ammo.play();
	}

	public void dry() {
		_dry.play();
	}

	/**
	 * Index 1 maps to slot 0; an index outside 1 to Utils.countWeapons() throws from the array
	 * lookup.
	 */
	public void weapon(int index) {
		_weapons.get(index - 1).play();
	}

	public void kill(int index) {
		_kills.get(index - 1).play();
	}

	public void dispose() {
		_button.dispose();
		_ammo.dispose();
		_dry.dispose();
		for (Sound s : _weapons)
			s.dispose();
		for (Sound s : _kills)
			s.dispose();
	}
}
