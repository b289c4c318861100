/*
 * Shows one tutorial image filling the fixed 800x480 camera view, and when it is touched plays the
 * button sound, returns to a newly built main menu and frees the image.
 */
package shade.backintown.ui.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

import shade.backintown.system.ScrollGame;
import shade.backintown.ui.elements.Button;

//----------------------------------------------------------------------------------------------------------------------------------------//
//																																		  //
//	Classe définissant l'écran didactiel du jeu																							  //
//																																		  //
//----------------------------------------------------------------------------------------------------------------------------------------//
public class TutorialScreen implements Screen
{
	private final ScrollGame game;
	//
	//	Caméra orthographique & Vecteur du toucher
	//
	private OrthographicCamera _camera; private Vector3 _vector;
	//
	//	Image du tutorial
	//
	private Button _tutorial;
	
	public TutorialScreen(final ScrollGame game)
	{
		this.game = game;

		//	
		//	Caméra
		//								
		_camera = new OrthographicCamera();
		_camera.setToOrtho(false, 800, 480);		
		_vector = new Vector3();

		//
		//	Texture
		//
		_tutorial = new Button("tutorialScreen.png", 0, 0, 800, 480);
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		_camera.update();
		game.batch.setProjectionMatrix(_camera.combined);
		
		game.batch.begin();
			game.batch.draw(_tutorial.getTexture(), _tutorial._x, _tutorial._y);
		game.batch.end();
		
		// Only a touch that begins on this frame is handled, and its pixel position is unprojected
		// into camera units before the hit test.
		if( Gdx.input.justTouched() )
		{
			_vector.set( Gdx.input.getX(), Gdx.input.getY(), 0 );
			_camera.unproject( _vector );
		
			if(_tutorial.isTouched(_vector))
			{
				game.sounds.button();
				game.setScreen( new MainMenuClass(game) );
				// Called after the switch; render ends right after, so the freed texture is not
				// used again in this call.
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
		// The tutorial image is the only resource this screen creates; the camera and vector need
		// no disposal.
		_tutorial.dispose();
	}
}
