/*
 * Shows the title menu on a fixed 800x480 camera: each frame it clears the screen, draws the
 * background, the title and six button images with the game's shared batch, then checks for a new
 * touch. A touch is converted into camera units and tested against the buttons in a fixed order.
 * Five buttons swap the game's screen for a newly built one and then release this menu's textures,
 * while the sixth plays the button sound and calls the game's action resolver without leaving. The
 * constructor starts the main theme only when it is not already playing.
 */
package shade.backintown.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.Button;

//----------------------------------------------------------------------------------------------------------------------------------------//
//																																		  //
//	Classe définissant l'écran titre du jeu																							  //
//																																		  //
//----------------------------------------------------------------------------------------------------------------------------------------//
public class MainMenuClass implements Screen
{
	private final ScrollGame game;
	//
	//	Caméra orthographique & Vecteur du toucher
	//
	private OrthographicCamera _camera; private Vector3 _vector;
	//
	//	Textures	(FOND, TITRE)
	//
	private Texture _background, _title; 
	//
	//	Boutons		(LANCER, LEADERBOARD, INFORMATION, TUTORIAL, CREDITS, GOOGLE PLAY)
	//
	private Button _play, _leaderboard, _info, _pad, _credits, _googlePlay;
	
	public MainMenuClass(final ScrollGame game)
	{
		//
		//	Références
		//
		this.game = game;
		
		//	
		//	Caméra
		//								
		_camera = new OrthographicCamera();
		// Sets up a y-up world of 800x480 units, and every draw position and hit test below uses
		// it; resize does nothing, so these units stay the same at any window size.
		_camera.setToOrtho(false, 800, 480);		
		_vector = new Vector3();

		//
		//	Musique
		//
		if( !game.musics.playingMainTheme() )
		{
			// Runs only when playingMainTheme reports false, so coming back from another screen,
			// which builds a fresh menu, leaves a theme that is already playing alone.
			game.musics.setMainTheme();
		}
		
		//
		//	Textures
		//
		_background = new Texture(Gdx.files.internal("ground.png"));
		// Five buttons share y 290 and size 100, spaced 130 apart in x (90, 220, 350, 480, 610);
		// the last one sits apart near the bottom-left corner.
		_play = new Button("ui/menus/play.png", 				350, 290, 100, 100);
		_leaderboard = new Button("ui/menus/leaderboard.png", 	220, 290, 100, 100);
		_info = new Button("ui/menus/info.png", 				480, 290, 100, 100);
		_pad = new Button("ui/menus/pad.png", 					90,  290, 100, 100);
		_credits = new Button("ui/menus/credits.png", 			610, 290, 100, 100);
		_googlePlay = new Button("ui/menus/googleplay.png", 	25,  25,  100, 100);
		
		_title = new Texture( Gdx.files.internal("title.png") );
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);
		
		game.batch.begin();
			// The background is drawn first at the origin, so the title and buttons are drawn over
			// it.
			game.batch.draw(_background, 0, 0);
			game.batch.draw(_title, 200, 100);
			game.batch.draw(_play.getTexture(), _play._x, _play._y);
			game.batch.draw(_leaderboard.getTexture(), _leaderboard._x, _leaderboard._y);
			game.batch.draw(_info.getTexture(), _info._x, _info._y);
			game.batch.draw(_pad.getTexture(), _pad._x, _pad._y);
			game.batch.draw(_credits.getTexture(), _credits._x, _credits._y);
			game.batch.draw(_googlePlay.getTexture(), _googlePlay._x, _googlePlay._y);
		game.batch.end();
		
		// justTouched is true only on the frame a touch begins, so holding a finger down does not
		// fire a button again on every frame.
		if( Gdx.input.justTouched() )
		{
			_vector.set( Gdx.input.getX(), Gdx.input.getY(), 0 );
			// Input reports pixels with y growing downward from the top; unproject maps them into
			// this camera's y-up units, so a tap on the top-left pixel becomes about (0, 480).
			_camera.unproject( _vector );
		
			// Because this is an else-if chain, a touch triggers at most one button, checked in
			// this order.
			if(_play.isTouched(_vector))
			{
				game.sounds.button();
				game.setScreen( new DollarShopScreen(game) );
				// This menu's textures are freed once the next screen is set; every screen shown
				// here that leads back builds a new MainMenuClass rather than reusing this one.
				dispose();
			}
			else if(_leaderboard.isTouched(_vector))
			{
				game.sounds.button();
				game.setScreen( new MugshotScreen(game) );
				dispose();
			}
			else if(_info.isTouched(_vector))
			{
				game.sounds.button();
				game.setScreen( new InfoScreen(game) );
				dispose();
			}
			else if(_pad.isTouched(_vector))
			{
				game.sounds.button();
				game.setScreen( new TutorialScreen(game) );
				dispose();
			}
			else if(_credits.isTouched(_vector))
			{
				game.sounds.button();
				game.setScreen( new CreditsScreen(game) );
				dispose();
			}
			else if(_googlePlay.isTouched(_vector))
			{
				game.sounds.button();
				// The menu stays current here, so nothing is disposed.
				game.actionResolver.getAchievementsGPGS();
			}
		}
	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void show() {}

	@Override
	public void hide() {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void dispose()
	{
		// Releases the two textures and the six buttons; the batch, font and audio belong to game
		// and are left as they are.
		_play.dispose();
		_background.dispose();
		_info.dispose();
		_leaderboard.dispose();
		_pad.dispose();
		_credits.dispose();
		_title.dispose();
		_googlePlay.dispose();
	}
}
