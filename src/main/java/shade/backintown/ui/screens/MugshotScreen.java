/*
 * Shows the player's stats on the same fixed 800x480 camera as the menu. Each frame it draws a
 * background, a 400x400 panel image and three text values read from a Mugshot, using the game's
 * shared batch and font. A touch on the panel plays the button sound, sets a new MainMenuClass as
 * the screen and frees this screen's two textures.
 */
package shade.backintown.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;

import shade.backintown.game.system.Mugshot;
import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.Button;

//----------------------------------------------------------------------------------------------------------------------------------------//
//																																		  //
//	Classe définissant l'écran des stats du joueur																						  //
//																																		  //
//----------------------------------------------------------------------------------------------------------------------------------------//
public class MugshotScreen implements Screen
{
	private final ScrollGame game;
	//
	//	Caméra orthographique & Vecteur du toucher
	//
	private OrthographicCamera _camera; private Vector3 _vector;
	//
	//	Textures	(FOND, STATPANEL)
	//
	private Texture _background; private Button _mugshotPanel;
	//
	//	Statistiques
	//
	private Mugshot _mugshot;
	
	public MugshotScreen(final ScrollGame game)
	{
		this.game = game;

		//	
		//	Caméra
		//								
		_camera = new OrthographicCamera();
		_camera.setToOrtho(false, 800, 480);		
		_vector = new Vector3();

		//
		//	Textures
		//
		_background = new Texture(Gdx.files.internal("ground.png"));
		// The panel is centred in the view, spanning x 200 to 600 and y 40 to 440, and it also
		// acts as the back button.
		_mugshotPanel = new Button("ui/menus/mugshot.png", 200, 40, 400, 400);
		
		//
		//	Stats
		//
		_mugshot = new Mugshot();
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);
		
		game.batch.begin();
			game.batch.draw(_background, 0, 0);
			game.batch.draw(_mugshotPanel.getTexture(), _mugshotPanel._x, _mugshotPanel._y);
			
			// All three values share the column at x 375, at heights 281, 217 and 143 from the
			// bottom; victims goes through Long.toString, while the other two are drawn as
			// returned.
			game.appFont.draw(game.batch, Long.toString(_mugshot.victims()), 	375, 281);
			game.appFont.draw(game.batch, _mugshot.timePlayed(), 			375, 217);
			game.appFont.draw(game.batch, _mugshot.style(), 					375, 143);
		game.batch.end();
		
		if( Gdx.input.justTouched() )
		{
			_vector.set( Gdx.input.getX(), Gdx.input.getY(), 0 );
			// Turns the pixel touch into camera units, the same units the panel's position was
			// given in.
			_camera.unproject( _vector );
		
			if(_mugshotPanel.isTouched(_vector))
			{
				game.sounds.button();
				// The new menu's constructor keeps the main theme going if it is already playing.
				game.setScreen( new MainMenuClass(game) );
				dispose();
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
		// Frees the two textures this screen created.
		_mugshotPanel.dispose();
		_background.dispose();
	}
}
