/*
 * Starts the game on the desktop: builds an LWJGL3 window configuration and runs ScrollGame with
 * the desktop action resolver as its platform bridge.
 */
package shade.backintown.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import shade.backintown.system.ScrollGame;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		// The 800x480 world every camera uses.
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new ScrollGame(new DesktopActionResolver()), config);
	}
}
