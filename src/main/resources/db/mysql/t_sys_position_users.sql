CREATE TABLE IF NOT EXISTS t_sys_position_users (id bigint NOT NULL AUTO_INCREMENT,
position_id bigint NOT NULL,
user_id bigint NOT NULL,
PRIMARY KEY (id)) COMMENT='position and user';
