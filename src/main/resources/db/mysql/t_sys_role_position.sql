CREATE TABLE IF NOT EXISTS t_sys_role_position (id bigint NOT NULL AUTO_INCREMENT,
role_id bigint NOT NULL,
position_id bigint NOT NULL,
PRIMARY KEY (id)) COMMENT='role and position';
