/*
 * Adds waves of enemies to the caller's list each time generate is called. A wave fires when the
 * list is empty, or when fewer than 10 enemies remain and a randomly drawn 2 to 6 second gap has
 * passed since the last wave. One enemy kind is then picked by a chained roll, a boss may follow
 * each new hundred victims, and rare extra kinds are rolled independently.
 */
package shade.backintown.game.system;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

import shade.backintown.game.characters.enemies.Bankrobber;
import shade.backintown.game.characters.enemies.Bodyguard;
import shade.backintown.game.characters.enemies.Cop;
import shade.backintown.game.characters.enemies.Enemy;
import shade.backintown.game.characters.enemies.Gangsta;
import shade.backintown.game.characters.enemies.GangstaChief;
import shade.backintown.game.characters.enemies.Hobo;
import shade.backintown.game.characters.enemies.Mustache;
import shade.backintown.game.characters.enemies.Politician;
import shade.backintown.game.characters.enemies.Stabber;
import shade.backintown.game.characters.enemies.Swat;
import shade.backintown.game.characters.enemies.Vampire;

public class GenerationAlgorithm {
	
	protected int    _lastSpawnEnemiesCount = 0;
	/**
	 * Nanosecond time of the last wave, reset after every wave, including ones forced by an empty
	 * list.
	 */
	protected long   _lastSpawnTime         = TimeUtils.nanoTime();
	protected long   _startedAt             = TimeUtils.nanoTime();
	protected long   _spawned               = 0;
	protected int    _minimalCops           = 1; // this will also increase
	/**
	 * Victim count at the last boss, compared by hundreds: with 105 stored, victims 199 gives 1 >
	 * 1 and no boss, while 200 gives 2 > 1 and a boss.
	 */
	protected long   _lastBoss              = 0;
	
	public GenerationAlgorithm(){
		
	}
	
	/**
	 * The spawn test groups as (gap elapsed && size < 10) || size == 0, so an empty list spawns at
	 * once, and the 2 to 6 second threshold is redrawn on every call. Each cascade roll is fresh,
	 * giving Mustache 50%, Gangsta 20%, Cop 18%, Bodyguard 6% and Hobo 6%.
	 */
	public void generate(Array<Enemy> enemies, long victims) {
		
		// we raise minimalCops after some victims
		if(victims > 100) _minimalCops = 4;
		
		// use 'long' values for nanotime
		if(TimeUtils.nanoTime() - _lastSpawnTime > MathUtils.random(2000000000, 6000000000l) && enemies.size < 10 || enemies.size == 0) {
			// pick one kind of group for this wave
			if(MathUtils.random(1, 10) <= 5) {
				
				int count = MathUtils.random(1, 6); 
				for(int i = 0; i < count; i++) enemies.add(new Mustache());
				_spawned = _spawned + count;
				
			} else if(MathUtils.random(1, 10) <= 4) {
				
				int count = MathUtils.random(2, 5); 
				for(int i = 0; i < count; i++) enemies.add(new Gangsta());
				_spawned = _spawned + count;
				
			} else if(MathUtils.random(1, 10) <= 6) {
				
				// Bounds are inclusive, so this gives 1 to 4 cops, or 4 to 7 once victims pass
				// 100.
				int count = MathUtils.random(_minimalCops, _minimalCops + 3); 
				for(int i = 0; i < count; i++) enemies.add(new Cop());
				_spawned = _spawned + count;
				
			} else if(MathUtils.random(1, 10) <= 5) {
				
				int count = MathUtils.random(_minimalCops + 1, _minimalCops + 5); 
				for(int i = 0; i < count; i++) enemies.add(new Bodyguard());
				_spawned = _spawned + count;
				
			} else {
				
				int count = MathUtils.random(1, 6); 
				for(int i = 0; i < count; i++) enemies.add(new Hobo());
				_spawned = _spawned + count;
				
			}
		
			// boss time! :D
			if(victims/100 > _lastBoss/100) {
				if(MathUtils.random(1, 2) == 1){
					enemies.add(new Swat());
				} else {
					enemies.add(new GangstaChief());
				}
				// Bosses are checked only when a wave spawns and are not counted in _spawned.
				_lastBoss = victims;
			}
			
			// sometimes we have random other guys currently in game
			if(MathUtils.random(1, 750) == 1) enemies.add(new Bankrobber());
			if(MathUtils.random(1, 250) == 1) enemies.add(new Politician());
			if(MathUtils.random(1,  45) == 1) enemies.add(new Stabber());
            if(MathUtils.random(1,  25) == 1) enemies.add(new Vampire());
			
			// remember when we last spawned
			_lastSpawnTime = TimeUtils.nanoTime();
		}
		
	}

}
