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
     * Instantiate element with another MaxDollars
     *
     * @param dollars other MaxDollars
     */
    public MaxDollars(MaxDollars dollars) {
        super(dollars);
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
