/*
 * A passer-by that never chooses to attack and flees right when it notices a gun, a hammer or a
 * dirty weapon. Its loot is rolled in three stages, with each later success replacing the earlier
 * drop.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.items.Dollar;
import shade.backintown.game.items.ItemBaseballBat;
import shade.backintown.game.items.ItemGolfClub;
import shade.backintown.game.items.ItemKnife;
import shade.backintown.game.items.ItemLugerP08;
import shade.backintown.game.items.Tissue;
import shade.backintown.game.weapons.Weapon;

public class Mustache extends Enemy{
	protected int _runSpeed;

	public Mustache() {

		super("Mustache");
		_isStatic = MathUtils.random(10) >= 7;
		// The flee step is walk(-2 - _runSpeed), so alerted mustaches move 1 to 8 units right per
		// call on top of any normal walk.
		_runSpeed = MathUtils.random(-1, 6);
		
		if(MathUtils.random(1, 10) <= 1) 
			setItem(new ItemKnife());
		else if(MathUtils.random(1, 10) <= 4) 
			setItem(new Dollar());
		else if(MathUtils.random(1, 10) <= 1) 
			setItem(new Tissue());
		
		// Matching exactly 3 gives each of these items a 1% roll.
		if(MathUtils.random(1, 100) == 3) 
			setItem(new ItemGolfClub());	
		else if(MathUtils.random(1, 100) == 3) 
			setItem(new ItemBaseballBat());

		if(MathUtils.random(1, 100) <= 5) 
			setItem(new ItemLugerP08());
	}

	public boolean ai() {
		if(!_isStatic && !_isDying) walk();

		if(_isAlerted) {
			walk(-2 - _runSpeed);
		}
		
		return false;
	}
	
	public void alert(Weapon w) {
		if(w.getName().equals("Gun") || w.isDirty() || w.getName().equals("Hammer")) 
			_isAlerted = true;	
	}
}
