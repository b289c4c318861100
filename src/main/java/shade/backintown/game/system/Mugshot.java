/*
 * Builds a read-only summary of the player's saved record from the libGDX preferences store named
 * shade.backintown: total victims, total play time as text, and a favourite style. The constructor
 * reads everything once, so the getters return that snapshot and later writes to the store show
 * only in a new instance. The favourite style is the label of the largest of 60 per-style
 * counters, chosen by a running maximum in makeStyle, with None as the fallback when every counter
 * is zero or missing.
 */
package shade.backintown.game.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import shade.backintown.Utils;

public class Mugshot {
	
	/**
	 * Starts null, but makeStyle always sets it before the constructor returns.
	 */
	protected String _favoriteStyle;
	/**
	 * Total victims from the Victims key, 0 when the key is absent.
	 */
	protected long   _totalVictims;
	/**
	 * Stored as nanoseconds and converted to text once here by Utils.getTimeFromNanos.
	 */
	protected String _totalTimePlayed;
	
	public Mugshot() {
		// Every read goes to this one store, and makeStyle is handed it rather than opening it
		// again.
		Preferences prefs = Gdx.app.getPreferences("shade.backintown");
		
		// makeStyle touches only _favoriteStyle, so its order relative to the next two reads does
		// not matter.
		this.makeStyle(prefs);
		_totalVictims     = prefs.getLong("Victims", 0);
		// A missing play-time key reads as 0 nanoseconds before conversion.
		_totalTimePlayed  = Utils.getTimeFromNanos(prefs.getLong("Time Played", 0));
	}
	
	public long victims(){
		return _totalVictims;
	}
	
	public String timePlayed(){
		return _totalTimePlayed;
	}
	
	/**
	 * Returns a style label or None, never null once the constructor has run.
	 */
	public String style(){
		return _favoriteStyle;
	}
	
	/**
	 * Scans the counters in a fixed order, updating max and the label only on a strictly greater
	 * value. Ties therefore go to the counter checked first: if Hobo and Brawler both hold 12,
	 * Hobo wins because it is compared earlier and Brawler's 12 is not greater than max.
	 */
	private void makeStyle(Preferences prefs) {
		// Starting at 0 means a counter must be at least 1 to be chosen, and negative values can
		// never win.
		long max = 0;
		// Each key defaults to 0 when it has never been saved, so a fresh install reads all 60
		// counters as 0.
		long victim                         = prefs.getLong("Style - Victim", 0);
		long criminal                       = prefs.getLong("Style - Criminal", 0);
		long anarchist                      = prefs.getLong("Style - Anarchist", 0);
		long murderer                       = prefs.getLong("Style - Murderer", 0);
		long stabber                        = prefs.getLong("Style - Stabber", 0);
		long crazy_drunk_dude               = prefs.getLong("Style - Crazy Drunk Dude", 0);
		long bad_citizen                    = prefs.getLong("Style - Bad Citizen", 0);
		long doubtful_criminal              = prefs.getLong("Style - Doubtful Criminal", 0);
		long gangster                       = prefs.getLong("Style - Gangster", 0);
		long street_cleaner                 = prefs.getLong("Style - Street Cleaner", 0);
		long housecleaner                   = prefs.getLong("Style - Housecleaner", 0);
		long copcutter                      = prefs.getLong("Style - Copcutter", 0);
		long stupid_pickpocket              = prefs.getLong("Style - Stupid Pickpocket", 0);
		long streetfighter                  = prefs.getLong("Style - Streetfighter", 0);
		long stolen_resident                = prefs.getLong("Style - Stolen Resident", 0);
		long hobo                           = prefs.getLong("Style - Hobo", 0);
		long revolted_hobo                  = prefs.getLong("Style - Revolted Hobo", 0);
		long lonesome_hobo                  = prefs.getLong("Style - Lonesome Hobo", 0);
		long gangsta_wannabe                = prefs.getLong("Style - Gangsta Wannabe", 0);
		long the_beast                      = prefs.getLong("Style - The Beast", 0);
		long bad_cop                        = prefs.getLong("Style - Bad Cop", 0);
		long corrupted_cop                  = prefs.getLong("Style - Corrupted Cop", 0);
		long angel_cop                      = prefs.getLong("Style - Angel Cop", 0);
		long good_cop                       = prefs.getLong("Style - Good Cop", 0);
		long swat_renegade                  = prefs.getLong("Style - Swat Renegade", 0);
		long police_hierarch                = prefs.getLong("Style - Police Hierarch", 0);
		long warrant_fan                    = prefs.getLong("Style - Warrant Fan", 0);
		long atf_swat                       = prefs.getLong("Style - ATF Swat", 0);
		long brawler                        = prefs.getLong("Style - Brawler", 0);
		long hooligan                       = prefs.getLong("Style - Hooligan", 0);
		long batter                         = prefs.getLong("Style - Batter", 0);
		long crazy_baseball_fan             = prefs.getLong("Style - Crazy Baseball Fan", 0);
		long birdie                         = prefs.getLong("Style - Birdie", 0);
		long condor                         = prefs.getLong("Style - Condor", 0);
		long mulligan                       = prefs.getLong("Style - Mulligan", 0);
		long albatros                       = prefs.getLong("Style - Albatros", 0);
		long yugoslav_terrorist             = prefs.getLong("Style - Yugoslav Terrorist", 0);
		long secret_operative               = prefs.getLong("Style - Secret Operative", 0);
		long damned_soul                    = prefs.getLong("Style - Damned Soul", 0);
		long balkan_mafia                   = prefs.getLong("Style - Balkan Mafia", 0);
		long old_school_killer              = prefs.getLong("Style - Old School Killer", 0);
		long higher_authority               = prefs.getLong("Style - Higher Authority", 0);
		long lost_agent                     = prefs.getLong("Style - Lost Agent", 0);
		long old_gangster                   = prefs.getLong("Style - Old Gangster", 0);
		long human_hunter                   = prefs.getLong("Style - Human Hunter", 0);
		long jail_aspirant                  = prefs.getLong("Style - Jail Aspirant", 0);
		long schyzo_hobo                    = prefs.getLong("Style - Schyzophrenic Hobo", 0);
		// Keys are matched exactly, spaces and apostrophes included. A key spelled differently
		// from the one stored simply reads as the default 0.
		long neighborhood_wrath             = prefs.getLong("Style - Neighborhood's Wrath", 0);
		long butcher                        = prefs.getLong("Style - Butcher", 0);
		long biker_soul                     = prefs.getLong("Style - Biker's Soul", 0);
		long slums_terror                   = prefs.getLong("Style - Slums Terror", 0);
		long slums_monster                  = prefs.getLong("Style - Slums Monster", 0);
		long mad_mustache                   = prefs.getLong("Style - Mad Mustache", 0);
		long mad_cop                        = prefs.getLong("Style - Mad Cop", 0);
		long poor_people_angel              = prefs.getLong("Style - Poor People's Angel", 0);
		long deadbeat                       = prefs.getLong("Style - Deadbeat", 0);
		long vampire                        = prefs.getLong("Style - Vampire", 0);
		long vampire_law                    = prefs.getLong("Style - Vampire Law", 0);
		long street_vampire                 = prefs.getLong("Style - Street Vampire", 0);
		long vampsta                        = prefs.getLong("Style - Vampsta", 0);
		
		// compare everything to get out the highest value
		if(victim > max){
			// Worked example: victim 3, criminal 7 and all others 0 sets max to 3, then to 7, so
			// the label ends as Criminal.
			max = victim;
			_favoriteStyle = "Victim";
		}
		if(criminal > max){
			max = criminal;
			_favoriteStyle = "Criminal";
		}
		if(anarchist > max){
			max = anarchist;
			_favoriteStyle = "Anarchist";
		}
		if(murderer > max){
			max = murderer;
			_favoriteStyle = "Murderer";
		}
		if(stabber > max){
			max = stabber;
			_favoriteStyle = "Stabber";
		}
		if(crazy_drunk_dude > max){
			max = crazy_drunk_dude;
			_favoriteStyle = "Crazy Drunk Dude";
		}
		if(bad_citizen > max){
			max = bad_citizen;
			_favoriteStyle = "Bad Citizen";
		}
		if(doubtful_criminal > max){
			max = doubtful_criminal;
			_favoriteStyle = "Doubtful Criminal";
		}
		if(gangster > max){
			max = gangster;
			_favoriteStyle = "Gangster";
		}
		if(street_cleaner > max){
			max = street_cleaner;
			_favoriteStyle = "Street Cleaner";
		}
		if(housecleaner > max){
			max = housecleaner;
			_favoriteStyle = "Housecleaner";
		}
		if(copcutter > max){
			max = copcutter;
			_favoriteStyle = "Copcutter";
		}
		if(stupid_pickpocket > max){
			max = stupid_pickpocket;
			_favoriteStyle = "Stupid Pickpocket";
		}
		if(streetfighter > max){
			max = streetfighter;
			_favoriteStyle = "Streetfighter";
		}
		if(stolen_resident > max){
			max = stolen_resident;
			_favoriteStyle = "Stolen Resident";
		}
		if(hobo > max){
			// Every block repeats the same compare-and-set. A new style needs its counter read
			// above and a block in this chain, and its place in the chain decides how it fares in
			// ties.
			max = hobo;
			_favoriteStyle = "Hobo";
		}
		if(revolted_hobo > max){
			max = revolted_hobo;
			_favoriteStyle = "Revolted Hobo";
		}
		if(lonesome_hobo > max){
			max = lonesome_hobo;
			_favoriteStyle = "Lonesome Hobo";
		}
		if(gangsta_wannabe > max){
			max = gangsta_wannabe;
			_favoriteStyle = "Gangsta Wannabe";
		}
		if(the_beast > max){
			max = the_beast;
			_favoriteStyle = "The Beast";
		}
		if(bad_cop > max){
			max = bad_cop;
			_favoriteStyle = "Bad Cop";
		}
		if(corrupted_cop > max){
			max = corrupted_cop;
			_favoriteStyle = "Corrupted Cop";
		}
		if(angel_cop > max){
			max = angel_cop;
			_favoriteStyle = "Angel Cop";
		}
		if(good_cop > max){
			max = good_cop;
			_favoriteStyle = "Good Cop";
		}
		if(swat_renegade > max){
			max = swat_renegade;
			_favoriteStyle = "Swat Renegade";
		}
		if(police_hierarch > max){
			max = police_hierarch;
			_favoriteStyle = "Police Hierarch";
		}
		if(warrant_fan > max){
			max = warrant_fan;
			_favoriteStyle = "Warrant Fan";
		}
		if(atf_swat > max){
			max = atf_swat;
			_favoriteStyle = "ATF Swat";
		}
		if(brawler > max){
			max = brawler;
			_favoriteStyle = "Brawler";
		}
		if(hooligan > max){
			max = hooligan;
			_favoriteStyle = "Hooligan";
		}
		if(batter > max){
			max = batter;
			_favoriteStyle = "Batter";
		}
		if(crazy_baseball_fan > max){
			max = crazy_baseball_fan;
			_favoriteStyle = "Crazy Baseball Fan";
		}
		if(birdie > max){
			max = birdie;
			_favoriteStyle = "Birdie";
		}
		if(condor > max){
			max = condor;
			_favoriteStyle = "Condor";
		}
		if(mulligan > max){
			max = mulligan;
			_favoriteStyle = "Mulligan";
		}
		if(albatros > max){
			max = albatros;
			_favoriteStyle = "Albatros";
		}
		if(yugoslav_terrorist > max){
			max = yugoslav_terrorist;
			_favoriteStyle = "Yugoslav Terrorist";
		}
		if(secret_operative > max){
			max = secret_operative;
			_favoriteStyle = "Secret Operative";
		}
		if(damned_soul > max){
			max = damned_soul;
			_favoriteStyle = "Damned Soul";
		}
		if(balkan_mafia > max){
			max = balkan_mafia;
			_favoriteStyle = "Balkan Mafia";
		}
		if(old_school_killer > max){
			max = old_school_killer;
			_favoriteStyle = "Old School Killer";
		}
		if(higher_authority > max){
			max = higher_authority;
			_favoriteStyle = "Higher Authority";
		}
		if(lost_agent > max){
			max = lost_agent;
			_favoriteStyle = "Lost Agent";
		}
		if(old_gangster > max){
			max = old_gangster;
			_favoriteStyle = "Old Gangster";
		}
		if(human_hunter > max){
			max = human_hunter;
			_favoriteStyle = "Human Hunter";
		}
		if(jail_aspirant > max){
			max = jail_aspirant;
			_favoriteStyle = "Jail Aspirant";
		}
		if(schyzo_hobo > max){
			max = schyzo_hobo;
			_favoriteStyle = "Schyzophrenic Hobo";
		}
		if(neighborhood_wrath > max){
			max = neighborhood_wrath;
			_favoriteStyle = "Neighborhood's Wrath";
		}
		if(butcher > max){
			max = butcher;
			_favoriteStyle = "Butcher";
		}
		if(biker_soul > max){
			max = biker_soul;
			_favoriteStyle = "Biker's Soul";
		}
		if(slums_terror > max){
			max = slums_terror;
			_favoriteStyle = "Slums Terror";
		}
		if(slums_monster > max){
			max = slums_monster;
			_favoriteStyle = "Slums Monster";
		}
		if(mad_mustache > max){
			max = mad_mustache;
			_favoriteStyle = "Mad Mustache";
		}
		if(mad_cop > max){
			max = mad_cop;
			_favoriteStyle = "Mad Cop";
		}
		if(poor_people_angel > max){
			max = poor_people_angel;
			_favoriteStyle = "Poor People's Angel";
		}
		if(deadbeat > max){
			max = deadbeat;
			_favoriteStyle = "Deadbeat";
		}
		if(vampire > max){
			max = vampire;
			_favoriteStyle = "Vampire";
		}
		if(vampire_law > max){
			max = vampire_law;
			_favoriteStyle = "Vampire Law";
		}
		if(vampsta > max){
			max = vampsta;
			// Vampsta is compared before Street Vampire, the reverse of the order they are read
			// in, so a tie between these two goes to Vampsta.
			_favoriteStyle = "Vampsta";
		}
		if(street_vampire > max){
			max = street_vampire;
			// Being last compared, Street Vampire wins only with a value strictly above every
			// other counter.
			_favoriteStyle = "Street Vampire";
		}
		
		// max stays 0 only when no counter exceeded 0, in which case no label was assigned above,
		// so None replaces the still-null field.
		if(max == 0) _favoriteStyle = "None";
		
	}

}
