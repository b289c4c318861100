// Stand-in for Google Play Games and AdMob, the sign-in and ad services behind ActionResolver,
// which are not rebuilt for the desktop: each call only logs what it was asked, and the player is
// never signed in.
package shade.backintown.desktop;

import com.badlogic.gdx.Gdx;

import shade.backintown.system.googleplay.ActionResolver;

public class DesktopActionResolver implements ActionResolver {

	private static final String TAG = "Play services stand-in";

	@Override
	public void loginGPGS() {
		Gdx.app.log(TAG, "login asked");
	}

	@Override
	public boolean getSignedInGPGS() {
		return false;
	}

	@Override
	public void getLeaderboardGPGS() {
		Gdx.app.log(TAG, "leaderboard view asked");
	}

	@Override
	public void getAchievementsGPGS() {
		Gdx.app.log(TAG, "achievements view asked");
	}

	@Override
	public void submitScoreGPGS(int score) {
		Gdx.app.log(TAG, "score submitted: " + score);
	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {
		Gdx.app.log(TAG, "achievement unlocked: " + achievementId);
	}

	@Override
	public void showOrLoadInterstital() {
		Gdx.app.log(TAG, "interstitial asked");
	}
}
