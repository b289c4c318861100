/*
 * A hobo armed with a bottle or bare fists whose loot is a pill, a bottle, a cleaver or a skate.
 * Its behavior mirrors the gangsta: some alerts make it close in, and others make it run right.
 * Being killed by a nightstick can swap its drop for whisky.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.Item;
import shade.backintown.game.items.ItemBottle;
import shade.backintown.game.items.ItemCleaver;
import shade.backintown.game.items.Pill;
import shade.backintown.game.items.Skate;
import shade.backintown.game.items.Whisky;
import shade.backintown.game.weapons.Bottle;
import shade.backintown.game.weapons.Weapon;

public class Hobo extends Enemy{
	
	protected boolean _hasAttacked, _isRunning;

	public Hobo() {

		super("Hobo");
		_isStatic = MathUtils.random(10) >= 8;
		_isAlerted = false;
		
		// Bottle 80%; otherwise the inherited Punch.
		if(MathUtils.random(1, 10) <= 8) 
			_weapon = new Bottle();		
		
		// Pill 12%; otherwise a bottle-holder drops its bottle 60% of the time. The cleaver (3%)
		// and skate (0.97*0.2, about 19.4%) rolls below replace that drop.
		if(MathUtils.random(1, 100) <= 12) 
			setItem(new Pill());
		else if (_weapon.getName().equals("Bottle") && MathUtils.random(1, 10) <= 6) 
			setItem(new ItemBottle());
		
		_hasAttacked = false;
		_isRunning = false;
		
		if(MathUtils.random(1, 100) <= 3) 
			setItem(new ItemCleaver());
		else if (MathUtils.random(1, 10) <= 2)
			setItem(new Skate());
	}
	
	public boolean ai() {

		if(!_isDying) {
			if(!_isStatic) walk();
			
			if(_isAlerted){
				if(!_isRunning) {	
					if(getWeapon().getName().equals("Knife")) {		
						if(getX() > (getWeapon().getScope() - 50)) {
							walk(1);	
						}
						return true;
					} else if(getWeapon().getName().equals("Bottle")) {
						if(getX() > (getWeapon().getScope() - 20)) {
							walk(3);
						}
						return true;
					}
				} else {
					// walk(-5) moves right; after the earlier walk() of 1 left, a non-static
					// runner ends up 4 right per call.
					walk(-5);
				}
			} 
		}
		return false;
	}

	public void alert(Weapon w) {

		if(getX() < 600 && !w.getName().equals("Knife") && !w.getName().equals("Hammer") && !w.getName().equals("Nightstick"))
			_isAlerted = true;
		
		if(w.getName().equals("Gun") || w.getName().equals("Hammer") || w.getName().equals("Nightstick")) {		
			_isStatic = false;
			_isRunning = true;
		} else if(w.getName().equals("Knife") && getWeapon().getName().equals("Punch")) {
			_isStatic = false;
			_isRunning = true;	
		} else if(w.getName().equals("Bottle")) {
			_isStatic = false;
			_isAlerted = true;
		} else {
			// Unlike Gangsta, any other weapon, such as a punch, both alerts the hobo and sends it
			// running.
			_isAlerted = true;
			_isRunning = true;
		}
	}
	
	public boolean attack(Psycho p) {

		boolean hit = false;
		if (!_isDying) {
			if((_position.getX() - p.getX()) < _weapon.getScope()) 
				if(p.getHit()) hit = true;
			_isAttacking = hit;
		} else
			_isAttacking = false;
		
		return hit;
	}
	
	public Item getItem() {
		
		// Half of nightstick kills swap the drop for Whisky, which also gives a drop to hobos that
		// had none; otherwise an item must already be set for setPosition.
		if(killedBy().equals("Nightstick")) {
			if(MathUtils.random(1, 2) == 1) 
				setItem(new Whisky());
		}
		_item.setPosition(getPosition());
		return _item;
	}
}
