/*
 * Base for all enemies: it holds the hit rectangle, weapon, loot item and state flags, and drives
 * a four-frame animation timed in nanoseconds. Calls to cycle() advance frames, and ai() moves the
 * enemy left by default. die() switches to a faster animation that marks the enemy dead once the
 * frame count reaches 4.
 */
package shade.backintown.game.characters.enemies;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.game.characters.playable.Psycho;
import shade.backintown.game.items.Item;
import shade.backintown.game.weapons.Punch;
import shade.backintown.game.weapons.Weapon;

public abstract class Enemy {
	protected Item _item;
	protected Rectangle _position;
	protected String _type;
	/**
	 * _speed is the nanosecond interval between frames: 180000000 (0.18 s) while alive, 70000000
	 * (0.07 s) after die().
	 */
	protected long _lastChange, _speed;
	protected Weapon _weapon;
	protected int _walkingSpeed, _currentFrame, _score;  
	protected boolean _isDying, _isDead, _isStatic, _isAttacking, _isAlerted;
	protected String _killedBy;

	public Enemy(String type) {
		_type = type;
		_lastChange = TimeUtils.nanoTime();
		_position = new Rectangle();
		_speed = 180000000;
		_walkingSpeed = 1;
		_isDying = false;
		_isDead = false;
		_currentFrame = 0;
		_position.width = 128;
		_position.height = 192;
		_isStatic = false;
		_score = 1;
		_weapon = new Punch();
		_isAttacking = false;
		_isAlerted = false;
		_killedBy = "";
		// Spawns at x 700-1000 and y 30-150, with a 128x192 box.
		setPosition(MathUtils.random(700, 1000), MathUtils.random(30, 150));	
	}
	
	public int cycle() {

		// Frames stop advancing once the enemy is dead.
		if(TimeUtils.nanoTime() - _lastChange >= _speed && !_isDead) 
			next();	

		// Static idle enemies always show frame 0; dying or attacking ones animate even when
		// static.
		if(_isStatic && !_isDying && !_isAttacking)
			return 0;
		else 
			return _currentFrame;
	}

	public void next() {

		// Frames loop 0..3 while alive; when dying, reaching 4 sets _isDead instead of wrapping
		// back to 0.
		if(++_currentFrame == 4) {	
			if(_isDying) 
				_isDead = true;
			else
				_currentFrame = 0;
		}
			
		_lastChange = TimeUtils.nanoTime();
	}
	
	public int getScore() {
		return _score;
	}
	
	public boolean ai() {

		walk();
		
		return false;
	}

	/**
	 * Walking decreases x, moving the enemy left; a negative argument to walk(int) moves it right.
	 */
	public void walk() {

		addX(-_walkingSpeed);
	}
	
	public void walk(int s) {

		addX(-s);
	}
	
	public boolean isDying() {
		return _isDying;
	}
	
	public boolean isDead() {		
		return _isDead;
	}
	
	public void die() {

		_isDying = true;
		_currentFrame = 0;
		_speed = 70000000;
		_lastChange = TimeUtils.nanoTime();
		_isStatic = true;
		_isAlerted = false;
		_isAttacking = false;
	}
	
	public void setPosition(int x, int y) {
		_position.x = x;
		_position.y = y;
	}

	public void setSize(int h, int w) {
		_position.height = h;
		_position.width = w;
	}
	
	public float getX() {
		return _position.x;
	}
	
	public float getY() {
		return _position.y;
	}

	public void addX(float x) {
		_position.x += x;
	}
	
	public void addY(float y) {
		_position.y += y;
	}
	
	public Rectangle getPosition() {
		return _position;
	}

	public String getType() {
		return _type;
	}
	
	public void alert(Weapon w) {}
	
	public boolean attack(Psycho p) {
		
		_isAttacking = true;
		
		// Marks the enemy as attacking either way, and succeeds when its x minus the player's x is
		// below the weapon scope.
		if((_position.getX() - p.getX()) < _weapon.getScope())
			return true;
		else 
			return false;
	}
	
	public boolean isAttacking() {
		return _isAttacking;
	}
 
	public Weapon getWeapon() {
		return _weapon;
	}
	
	public Item getItem() {

		// Places the item at this enemy's rectangle before returning it; with no item set, this
		// throws a NullPointerException.
		_item.setPosition(getPosition());
		
		return _item;
	}
	
	public void setItem(Item i) {
		_item = i;
	}
	
	public boolean hasItem() {

		return _item != null;
	}
	
	public void killedBy(String type) {
		_killedBy = type;
	}
	
	public String killedBy() {
		return _killedBy;
	}

	public void setWeapon(Weapon w) {
		_weapon = w;
	}

	public int getCurrentFrame() {
		return _currentFrame;
	}
}
