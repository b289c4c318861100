package shade.backintown.game.items;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Whisky class, represents a whisky item
 */
public class Whisky extends Item {
    public Whisky() {
        super("Whisky");
        setTexture("whisky.png");
    }

    /**
     * Instantiate element with another Whisky
     *
     * @param whisky other Whisky
     */
    public Whisky(Whisky whisky) {
        super(whisky);
    }

    /**
     * Take the whisky
     *
     * @param psycho player taking the whisky
     */
    @Override
    public void effet(Psycho psycho) {
        // Heals 1 to 50 inclusive, with no cap on life.
        psycho.heal(MathUtils.random(1, 50));
    }
}
