/*
 * Drives a chant entity on each call. It moves the entity along the m_20154_ vector of the
 * m_269323_ entity, drops an ABILITY_3_CHANT_TWO marker on every seventh call, and raises
 * ability3serpentcharge on the m_269323_ entity. The first call also queues one task, which runs
 * 45 ticks later. That task removes the chant entity and walks the m_269323_ entity through the
 * markers one tick at a time, teleporting it, playing effects and killing each marker in turn. The
 * counter and queued flag live in the chant entity's persistent data, and the charge lives in the
 * m_269323_ entity's data.
 */
package me.stella.cursed_fate_descendant_of_greats.procedures;

import me.stella.cursed_fate_descendant_of_greats.CursedFateDescendantOfGreatsMod;
import me.stella.cursed_fate_descendant_of_greats.init.CursedFateDescendantOfGreatsModEntities;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Ability3ChantOnEntityTickUpdateProcedure {
	/**
	 * x, y and z are used only as the marker's spawn position. The entity is used for all state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing below runs unless entity is a TamableAnimal and m_269323_ gives a non-null
		// entity. The queued task checks it again, as the owner can leave before it runs.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null) {
			// The m_20154_ vector of the m_269323_ entity, scaled by 1.5 on each axis, is passed
			// to m_20256_ on every call, so a change in that vector changes the path at once. For
			// example, (0.2, -0.1, 0.9) becomes (0.3, -0.15, 1.35).
			entity.m_20256_(new Vec3((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20154_().f_82479_ * 1.5, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20154_().f_82480_ * 1.5,
					(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20154_().f_82481_ * 1.5));
			// At 6 or above, the counter is reset, a marker is spawned, and ability3serpentcharge
			// on the m_269323_ entity goes up by one. Below 6, the counter only goes up. That
			// charge later sets how many loop steps run.
			if (entity.getPersistentData().m_128459_("ability3serpentnum") >= 6) {
				// Starting from 0, calls one to six raise the counter to 6, and the seventh call
				// takes this branch. So one marker and one charge point come every seven calls: 21
				// calls give a charge of 3.
				entity.getPersistentData().m_128347_("ability3serpentnum", 0);
				// A marker is only spawned in a ServerLevel, but the charge increment below sits
				// outside this check and happens either way.
				if (world instanceof ServerLevel _level) {
					// The marker is placed at a BlockPos built from x, y and z, and the queued
					// steps later teleport the m_269323_ entity to it.
					Entity entityToSpawn = CursedFateDescendantOfGreatsModEntities.ABILITY_3_CHANT_TWO.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The first three setters take m_146908_ of the m_269323_ entity and
						// m_146926_ takes m_146909_. The marker keeps the values that entity had
						// at the moment the marker was dropped.
						entityToSpawn.m_146922_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_146908_());
						entityToSpawn.m_5618_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_146908_());
						entityToSpawn.m_5616_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_146908_());
						entityToSpawn.m_146926_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_146909_());
					}
				}
				(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).getPersistentData().m_128347_("ability3serpentcharge",
						(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).getPersistentData().m_128459_("ability3serpentcharge") + 1);
			} else {
				entity.getPersistentData().m_128347_("ability3serpentnum", entity.getPersistentData().m_128459_("ability3serpentnum") + 1);
			}
			// Only the first call queues the task. After 45 ticks it removes the chant entity on the
			// server side, then replays one step per charge. The charge is read when the task runs
			// and cast to int.
			if (!entity.getPersistentData().m_128471_("ability3serpentqueued")) {
				// Setting the flag before queueServerWork stops the calls made during the 45-tick
				// wait from queueing more tasks.
				entity.getPersistentData().m_128379_("ability3serpentqueued", true);
				// The lambda captures entity itself, so the task still reaches it after the wait.
				// At one call per tick, the seventh-call branch fires at calls 7, 14 and so on up
				// to 42. That leaves about six new charge points by the time the task reads the
				// charge, added to whatever ability3serpentcharge already held.
				CursedFateDescendantOfGreatsMod.queueServerWork(45, () -> {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == null)
						return;
					// An anonymous object lets timedLoop call itself from inside the lambdas it
					// queues.
					new Object() {
						// A step always runs before the bound is checked. So a charge of 0 or 1
						// still gives one step, and a charge of 3 gives steps 0, 1 and 2, each one
						// tick apart.
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							// This is checked on every step because the m_269323_ entity can
							// vanish between queued ticks. Returning here also ends the chain.
							if ((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null) == null)
								return;
							// Each command runs as the m_269323_ entity with permission level 4,
							// and only when its level is not m_5776_ and m_20194_ is not null.
							// This one moves the entity to the nearest marker within 20 blocks. If
							// no marker is in range, the selector matches nothing and the entity
							// stays put.
							if (!(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_9236_().m_5776_() && (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_20194_() != null)
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20182_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20155_(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_7755_().getString(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_5446_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_().m_7654_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)),
										"tp @s @e[type=cursed_fate_descendant_of_greats:ability_3_chant_two,limit=1,sort=nearest,distance=..20]");
							// A new source stack is built for each command from the current
							// position. After the teleport, this selector and the ones below
							// measure distance from the marker just reached, so they pick that
							// same marker.
							if (!(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_9236_().m_5776_() && (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_20194_() != null)
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20182_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20155_(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_7755_().getString(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_5446_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_().m_7654_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)),
										"execute as @e[type=cursed_fate_descendant_of_greats:ability_3_chant_two,limit=1,sort=nearest,distance=..20] run particle sweep_attack ~ ~ ~ 0.7 0.7 0.7 0 5");
							if (!(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_9236_().m_5776_() && (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_20194_() != null)
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20182_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20155_(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_7755_().getString(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_5446_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_().m_7654_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)),
										"execute as @e[type=cursed_fate_descendant_of_greats:ability_3_chant_two,limit=1,sort=nearest,distance=..20] run particle dust 0.7 0.7 0.7 2.1 ~ ~ ~ 0.7 0.7 0.7 0 16");
							if (!(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_9236_().m_5776_() && (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_20194_() != null)
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20182_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20155_(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_7755_().getString(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_5446_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_().m_7654_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)),
										"execute as @e[type=cursed_fate_descendant_of_greats:ability_3_chant_two,limit=1,sort=nearest,distance=..20] run playsound entity.player.attack.sweep master @a ~ ~ ~ 1 2");
							// The kill comes last so the next step's nearest-marker selector finds
							// a different marker. If it came earlier, the later commands in this
							// step would act on the next marker instead.
							if (!(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_9236_().m_5776_() && (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_20194_() != null)
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20182_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_20155_(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_7755_().getString(),
												(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_5446_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).m_9236_().m_7654_(), (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)),
										"kill @e[type=cursed_fate_descendant_of_greats:ability_3_chant_two,limit=1,sort=nearest,distance=..20]");
							// The next step is queued rather than called, which keeps steps ticks
							// apart. Each queued lambda keeps its own parameter values and checks
							// the bound itself.
							CursedFateDescendantOfGreatsMod.queueServerWork(ticks, () -> {
								if (timedlooptotal > timedloopiterator + 1)
									timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
							});
						}
					}.timedLoop(0, (int) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null).getPersistentData().m_128459_("ability3serpentcharge"), 1);
				});
			}
		}
	}
}
