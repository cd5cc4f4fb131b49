// Stand-in for Minecraft 1.18.2's GrassColor: the game reads a colour map texture; this stand-in blends
// from dry yellow-green to lush green by temperature and humidity instead.
package net.minecraft.world.level;

public class GrassColor {
	public static int m_46415_(double temperature, double downfall) {
		double humidity = downfall * temperature;
		int red = (int) (191 - 120 * humidity);
		int green = (int) (160 + 40 * temperature);
		int blue = (int) (85 - 30 * humidity);
		return red << 16 | green << 8 | blue;
	}
}
