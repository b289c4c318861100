package shade.backintown.system.googleplay;

/**
 * Platform bridge that the game calls through game.actionResolver. The shop's ad button calls
 * showOrLoadInterstital().
 */
public interface ActionResolver {

	/**
	 * GoogleServices:
	 * 
	 * loginGPGS() - login to Google Play Services
	 * getSignedInGPGS() - get the sign in status of the Google Play Services
	 * getLeaderboardGPGS() - open a leaderboard view
	 * getAchievementsGPGS() - open a achievements view
	 * submitScoreGPGS(int) - submit the score to leaderboard
	 * unlockAchievementGPGS(String) - unlock achievement
	 * 
	 **/

	public void loginGPGS();

	public boolean getSignedInGPGS();

	public void getLeaderboardGPGS();

	public void getAchievementsGPGS();

	public void submitScoreGPGS(int score);

	public void unlockAchievementGPGS(String achievementId);
	
	/**
	 * AdMob:
	 * 
	 * showOrLoadInterstital() - load or show ad
	 * 
	 **/
	
	public void showOrLoadInterstital();

}
