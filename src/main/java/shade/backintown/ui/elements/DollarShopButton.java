/*
 * A shop button that shows one weapon at a fixed centre position. It loads ui/shop/<texture>.png
 * and keeps the weapon's price and name.
 */
package shade.backintown.ui.elements;

public class DollarShopButton extends Button {

	private long _price;
	private String _weapon;

	public DollarShopButton(String texture, long price, String name) {
		super("ui/shop/" + texture + ".png", 272, 215, 256, 256);
		this._price = price;
		this._weapon = name;
	}

	public long getPrice() {
		return _price;
	}

	public String getWeapon() {
		return _weapon;
	}

}
