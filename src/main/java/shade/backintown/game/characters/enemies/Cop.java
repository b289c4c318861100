/*
 * A police enemy whose weapon, loot and chance of static standing are rolled at construction.
 * Alerts depend on the weapon the player used and on the cop's distance. Once alerted, attack()
 * alternates between striking and resting calls: gun cops fire when in range, and melee cops stop
 * near the left side to swing, otherwise walking left.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.Ammo;
import shade.backintown.game.items.Chargeur;
import shade.backintown.game.items.ItemGun;
import shade.backintown.game.items.ItemNightstick;
import shade.backintown.game.items.ItemRemington870;
import shade.backintown.game.items.ItemShotgun;
import shade.backintown.game.weapons.Gun;
import shade.backintown.game.weapons.Nightstick;
import shade.backintown.game.weapons.Weapon;

public class Cop extends Enemy{
	
	protected boolean _hasAttacked;
	protected int _alertScope;
	protected int _alertedOnPunches;

	public Cop() {

		super("Cop");
		_isStatic = MathUtils.random(10) >= 3;
		_isAlerted = false;
		
		// Independent rolls over 0..10: Gun 3/11, else Nightstick 5/11 of the rest; all other cops
		// keep the Punch set by Enemy.
		if(MathUtils.random(10) <= 2)
			_weapon = new Gun();
		else if(MathUtils.random(10) <= 4)
			_weapon = new Nightstick();
		
		_hasAttacked = false;
		_alertScope = MathUtils.random(300, 800);
		_alertedOnPunches = 0;
		
		// Loot follows the weapon, and punch cops carry Ammo (1-20) half the time. The three rolls
		// below can overwrite it, with the last success winning.
		if(getWeapon().getName().equals("Gun")) 
			setItem(new ItemGun());
		else if(getWeapon().getName().equals("Nightstick")) 
			setItem(new ItemNightstick());
		else 
			if(MathUtils.random(1, 10) <= 5) 
				setItem(new Ammo(MathUtils.random(1, 20)));
		
		if(MathUtils.random(1, 100) <= 5) 
			setItem(new ItemRemington870());
		
		if(MathUtils.random(1, 100) <= 5) 
			setItem(new ItemShotgun());
		
		if(MathUtils.random(1, 100) <= 2) 
			setItem(new Chargeur());
	}
	
	public boolean ai() {

		if(!_isDying) {		
			if(_isAlerted){
				if(!_isStatic) walk(3);
				return true;
			} else 
				if(!_isStatic) walk();
		}
		return false;
	}

	public void alert(Weapon w) {

		if(getX() < _alertScope && !_isDying) {		
			if(w.getName().equals("Gun") || w.getName().equals("Hammer") || w.getName().equals("Nightstick") || w.getName().equals("Baseball Bat") || w.getName().equals("TMP"))
				_isAlerted = true;
			else if(w.getName().equals("Knife")) {		
				if(w.isDirty()) {
					if(MathUtils.random(1, 10) > 5) 
						_isAlerted = true;					
				} 
				else 
					if(MathUtils.random(1, 10) > 8) 
						_isAlerted = true;			
			} else 
				if(w.getName().equals("Punch") || w.getName().equals("Bottle")) {
					// Pre-increment means the eleventh punch or bottle alert is the first to make
					// the flag true.
					_isAlerted = ++_alertedOnPunches > 10;  
				} else 
					_isAlerted = true;
		}
		if(_isAlerted) 
			_isStatic = false;
	}
	
	public boolean attack(Psycho p) {

		boolean hit = false;
		
		if(!_isDying) {
			if(_isAlerted) { 
				_isAttacking = true;
				if(_weapon.getName().equals("Gun")) {		
					// _hasAttacked toggles on every call, so a gun cop only fires on alternate
					// calls; on the skipped call hit stays false.
					if(_hasAttacked) {		
						_hasAttacked = false;
					} else {	
						_hasAttacked = true;
						hit = ((_position.getX() - p.getX()) < _weapon.getScope()) ? p.getHit() : false;
					}
				} else 
					if((_weapon.getName().equals("Punch") || _weapon.getName().equals("Nightstick")) && (_position.getX() < (_weapon.getScope() - 30))){	
						_isStatic = true;
						// Each swing at a player holding a Gun with ammo has a 30% chance (8-10 of
						// 1-10) to remove one round.
						if(p.getWeapon().getName().equals("Gun") && p.getWeapon().getCurrentAmmo() > 0 && MathUtils.random(1, 10) > 7) 
							p.getWeapon().ammo(-1);
						
						// Punch and Nightstick hits land every second call, without consulting
						// p.getHit().
						if(_hasAttacked) {
							_hasAttacked = false;
						} else {
							_hasAttacked = true;
							hit = true;
						}			
					} else 
						walk(2);		
			} else {
				_isAttacking = false;
			}
		} else {
			_isAttacking = false;
		}

		return hit;
	}	
}
