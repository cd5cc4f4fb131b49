// Stand-in for Minecraft 1.18.2's Entity: a level, a position, riding, the portal cooldown and dimension change.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
	public Level f_19853_;
	private double x;
	private double y;
	private double z;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private int portalCooldown;

	protected Entity(Level level) {
		this.f_19853_ = level;
	}

	/** One game tick: the portal cooldown runs down, then the block the entity stands in acts on it. */
	public void tick() {
		if (portalCooldown > 0)
			portalCooldown--;
		BlockPos pos = m_142538_();
		f_19853_.m_8055_(pos).entityInside(f_19853_, pos, this);
	}

	public boolean startRiding(Entity vehicle) {
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public boolean m_6072_() {
		return true;
	}

	public boolean m_20092_() {
		return portalCooldown > 0;
	}

	public void m_20091_() {
		portalCooldown = 300;
	}

	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		// Passes yaw 0 and moves this same entity, unlike Forge, which passes the current yaw and
		// copies the entity into the destination.
		return teleporter.placeEntity(this, (ServerLevel) f_19853_, destination, 0.0F, spawnPortal -> {
			f_19853_ = destination;
			return this;
		});
	}

	public BlockPos m_142538_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
