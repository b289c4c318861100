package shade.backintown.game.items;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;

/**
 * MaxDollars class, represents a massive amount of dollars
 */
public class MaxDollars extends Item {
    public MaxDollars() {
        super("MaxDollars");
        setTexture("maxDollars.png");
    }

    /**
     * Instantiate element with another Dollar
     *
     * @param dollar other Dollar
     */
    public MaxDollars(Dollar dollar) {
        // Takes a Dollar, so the copy carries the name "Dollar" and the Dollar texture.
        super(dollar);
    }

    /**
     * Take the dollar
     *
     * @param psycho player taking the dollars
     */
    @Override
    public void effet(Psycho psycho) {
        // Adds 800 to 1500 dollars inclusive to the in-memory total.
        psycho.dollar(MathUtils.random(800, 1500));
    }
}
