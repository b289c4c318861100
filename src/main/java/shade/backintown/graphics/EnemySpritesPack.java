/*
 * Maps an enemy's type and state to a sprite row, then cuts the current animation frame from one
 * of two spritesheets. getPack turns the type, the dying and attacking state, and the weapon name
 * into a pack number from 0 to 35. getSpritesheet picks the sheet by that number, and packIt turns
 * it into a row within that sheet. getSprite combines these with the enemy's size and its cycle
 * frame.
 */
package shade.backintown.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import shade.backintown.game.characters.enemies.Enemy;

public class EnemySpritesPack {

	private Texture _spritesheet;
	private Texture _spritesheet2;

	public EnemySpritesPack() {
		_spritesheet = new Texture(Gdx.files.internal("characters/enemies.png"));
		_spritesheet2 = new Texture(Gdx.files.internal("characters/enemies2.png"));
	}

	public TextureRegion getSprite(Enemy enemy) {
		int pack = getPack(enemy);
		int width = (int) enemy.getPosition().width;
		int height = (int) enemy.getPosition().height;
		int frame = enemy.cycle();

		// Rows are 192 pixels tall and frames sit side by side, so pack 22 uses the second sheet,
		// row 2, at y = 384, and x = width*frame.
		return new TextureRegion(getSpritesheet(pack), width * frame, packIt(pack) * 192, width, height);
	}

	public int getPack(Enemy enemy) {
		// Stays 0 for an unmatched type, for a Mustache that is not dying, and for an attacking
		// enemy whose weapon name matches no branch.
		int pack = 0;
		String type = enemy.getType();

		if (type.equals("Mustache")) {

			if (enemy.isDying()) {
				// A Mustache killed by a knife gets its own death row.
				if (enemy.killedBy().equals("Knife")) {
					pack = 2;
				} else {
					pack = 1;
				}
			}

		} else if (type.equals("Cop")) {

			if (enemy.isDying()) {
				pack = 4;
			} else if (enemy.isAttacking()) {
				if (enemy.getWeapon().getName().equals("Gun")) {
					pack = 5;
				} else if (enemy.getWeapon().getName().equals("Punch")) {
					pack = 6;
				} else if (enemy.getWeapon().getName().equals("Nightstick")) {
					pack = 7;
				}
			} else {
				pack = 3;
			}

		} else if (type.equals("Gangsta")) {

			if (enemy.isDying()) {
				pack = 9;
			} else if (enemy.isAttacking()) {
				if (enemy.getWeapon().getName().equals("Gun")) {
					pack = 10;
				} else if (enemy.getWeapon().getName().equals("Punch")) {
					pack = 12;
				} else if (enemy.getWeapon().getName().equals("Knife")) {
					pack = 11;
				}
			} else {
				pack = 8;
			}

		} else if (type.equals("Hobo")) {

			if (enemy.isDying()) {
				pack = 14;
			} else if (enemy.isAttacking()) {
				if (enemy.getWeapon().getName().equals("Punch")) {
					pack = 15;
				} else if (enemy.getWeapon().getName().equals("Bottle")) {
					pack = 16;
				}
			} else {
				pack = 13;
			}

		} else if (type.equals("Swat")) {

			// Dying takes precedence over attacking, and attacking over idle.
			pack = enemy.isDying() ? 18 : enemy.isAttacking() ? 19 : 17;

		} else if (type.equals("Bankrobber")) {

			pack = enemy.isDying() ? 21 : 20;

		} else if (type.equals("GangstaChief")) {

			pack = enemy.isDying() ? 23 : enemy.isAttacking() ? 24 : 22;

		} else if (type.equals("Politician")) {

			pack = enemy.isDying() ? 26 : 25;

		} else if (type.equals("Bodyguard")) {

			pack = enemy.isDying() ? 28 : enemy.isAttacking() ? 29 : 27;

		} else if (type.equals("Vampire")) {

			pack = enemy.isDying() ? 31 : enemy.isAttacking() ? 32 : 30;

		} else if (type.equals("Stabber")) {
			
			pack = enemy.isDying() ? 34 : enemy.isAttacking() ? 35 : 33;	
			
		}

		return pack;
	}

	public Texture getSpritesheet(int pack) {
		// Packs 0 to 19 live on the first sheet, and 20 and up on the second.
		return pack <= 19 ? _spritesheet : _spritesheet2;
	}

	public void dispose() {
		_spritesheet.dispose();
		_spritesheet2.dispose();
	}

	public int packIt(int pack) {
		// Gives the row within the chosen sheet: pack 25 becomes row 5 of the second sheet.
		return (pack >= 20) ? (pack - 20) : pack;
	}

}
