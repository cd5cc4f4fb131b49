// Stand-in for Minecraft 1.18.2's StructurePlaceSettings: takes the rotation and mirror of a placement, which the
// stand-in does not apply (it places a template's blocks unturned).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
	public StructurePlaceSettings m_74379_(Rotation rotation) {
		return this;
	}

	public StructurePlaceSettings m_74377_(Mirror mirror) {
		return this;
	}
}
