package shade.backintown.game.items;

import com.badlogic.gdx.math.MathUtils;

import shade.backintown.game.characters.playable.Psycho;

/**
 * Dollar class, represents dollar amount
 */
public class Dollar extends Item {
    public Dollar() {
        super("Dollar");
        setTexture("dollar.png");
    }

    /**
     * Instantiate element with another Dollar
     *
     * @param dollar other Dollar
     */
    public Dollar(Dollar dollar) {
        super(dollar);
    }

    /**
     * Take the dollar
     *
     * @param psycho player taking the dollar
     */
    @Override
    public void effet(Psycho psycho) {
        // Adds 1 to 5 dollars inclusive to the in-memory total only.
        psycho.dollar(MathUtils.random(1, 5));
    }
}
